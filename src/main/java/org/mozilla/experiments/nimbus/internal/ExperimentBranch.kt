package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

/**
 * A branch of an experiment, and its share of the enrolled clients relative to the other branches.
 */
data class ExperimentBranch(
    var slug: String,
    var ratio: Int,
)

/**
 * The slug comes first as a length-prefixed string, then the ratio as a big-endian i32.
 */
public object FfiConverterTypeExperimentBranch : FfiConverterRustBuffer<ExperimentBranch> {
    override fun read(buf: ByteBuffer) = ExperimentBranch(FfiConverterString.read(buf), FfiConverterInt.read(buf))

    /**
     * For example, slug "a" and any ratio need (4 + 3) + 4 = 11 bytes reserved.
     */
    override fun allocationSize(value: ExperimentBranch) =
        FfiConverterString.allocationSize(value.slug) + FfiConverterInt.allocationSize(value.ratio)

    override fun write(value: ExperimentBranch, buf: ByteBuffer) {
        FfiConverterString.write(value.slug, buf)
        FfiConverterInt.write(value.ratio, buf)
    }
}

public object FfiConverterSequenceTypeExperimentBranch :
    FfiConverterSequence<ExperimentBranch>(FfiConverterTypeExperimentBranch)
