/*
 * Serializes EnrolledExperiment records for the FFI: the feature ids as an i32-counted string
 * list, then slug, display name, description and branch slug as length-prefixed strings. read,
 * allocationSize and write follow this one field order, and changing it in a single method would
 * misread every later field. The sequence converter carries lists of these records.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

/**
 * An experiment this client is enrolled in, with the branch it is in.
 */
data class EnrolledExperiment(
    var featureIds: List<String>,
    var slug: String,
    var userFacingName: String,
    var userFacingDescription: String,
    var branchSlug: String,
)

public object FfiConverterTypeEnrolledExperiment : FfiConverterRustBuffer<EnrolledExperiment> {
    override fun read(buf: ByteBuffer) = EnrolledExperiment(
        FfiConverterSequenceString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
    )

    /**
     * Example: featureIds ["a"] with all four strings empty reserves (4 + 7) + 4·4 = 27 bytes,
     * while write uses 4 + 5 + 16 = 25.
     */
    override fun allocationSize(value: EnrolledExperiment) = FfiConverterSequenceString.allocationSize(value.featureIds) +
        FfiConverterString.allocationSize(value.slug) + FfiConverterString.allocationSize(value.userFacingName) +
        FfiConverterString.allocationSize(value.userFacingDescription) + FfiConverterString.allocationSize(value.branchSlug)

    override fun write(value: EnrolledExperiment, buf: ByteBuffer) {
        FfiConverterSequenceString.write(value.featureIds, buf)
        FfiConverterString.write(value.slug, buf)
        FfiConverterString.write(value.userFacingName, buf)
        FfiConverterString.write(value.userFacingDescription, buf)
        FfiConverterString.write(value.branchSlug, buf)
    }
}

public object FfiConverterSequenceTypeEnrolledExperiment :
    FfiConverterSequence<EnrolledExperiment>(FfiConverterTypeEnrolledExperiment)
