/*
 * Encodes a RecordedExperiment as its branch string followed by the optional extra map and reads
 * them back in that order, with allocationSize adding both sizes.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterTypeRecordedExperiment: FfiConverterRustBuffer<RecordedExperiment> {
    override fun read(buf: ByteBuffer): RecordedExperiment {
        return RecordedExperiment(
            branch = FfiConverterString.read(buf),
            extra = FfiConverterOptionalMapStringString.read(buf),
        )
    }

    override fun allocationSize(value: RecordedExperiment) = (
            FfiConverterString.allocationSize(value.branch) +
            FfiConverterOptionalMapStringString.allocationSize(value.extra)
    )

    /**
     * Branch must come before extra to match read.
     */
    override fun write(value: RecordedExperiment, buf: ByteBuffer) {
        FfiConverterString.write(value.branch, buf)
        FfiConverterOptionalMapStringString.write(value.extra, buf)
    }
}
