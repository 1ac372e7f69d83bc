/*
 * Reads and writes AvailableExperiment records in the RustBuffer layout: three length-prefixed
 * UTF-8 strings, then an i32-counted list of branches. The buffer carries no field names, so read,
 * allocationSize and write must walk the fields in the same order. The sequence converter lets a
 * whole list of experiments cross as one buffer.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

/**
 * An experiment the client knows of, with all its branches.
 */
data class AvailableExperiment(
    var slug: String,
    var userFacingName: String,
    var userFacingDescription: String,
    var branches: List<ExperimentBranch>,
)

public object FfiConverterTypeAvailableExperiment : FfiConverterRustBuffer<AvailableExperiment> {
    override fun read(buf: ByteBuffer) = AvailableExperiment(
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterSequenceTypeExperimentBranch.read(buf),
    )

    /**
     * This is an upper bound, not the exact size: each string is counted at 3 bytes per UTF-16
     * unit plus its 4-byte length, so write may use fewer bytes than are reserved.
     */
    override fun allocationSize(value: AvailableExperiment) = FfiConverterString.allocationSize(value.slug) +
        FfiConverterString.allocationSize(value.userFacingName) +
        FfiConverterString.allocationSize(value.userFacingDescription) +
        FfiConverterSequenceTypeExperimentBranch.allocationSize(value.branches)

    override fun write(value: AvailableExperiment, buf: ByteBuffer) {
        FfiConverterString.write(value.slug, buf)
        FfiConverterString.write(value.userFacingName, buf)
        FfiConverterString.write(value.userFacingDescription, buf)
        FfiConverterSequenceTypeExperimentBranch.write(value.branches, buf)
    }
}

public object FfiConverterSequenceTypeAvailableExperiment :
    FfiConverterSequence<AvailableExperiment>(FfiConverterTypeAvailableExperiment)
