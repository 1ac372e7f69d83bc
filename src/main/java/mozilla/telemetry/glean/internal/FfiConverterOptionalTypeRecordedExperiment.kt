/*
 * Carries an optional RecordedExperiment through the buffer as a marker byte of 0 (null) or 1
 * (present), with FfiConverterTypeRecordedExperiment writing, reading and sizing the value after
 * the marker.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeRecordedExperiment : FfiConverterRustBuffer<RecordedExperiment?> {
    override fun allocationSize(value: RecordedExperiment?): ULong =
        if (value == null) {
            1UL
        } else {
            1UL + FfiConverterTypeRecordedExperiment.allocationSize(value)
        }

    override fun read(buf: ByteBuffer): RecordedExperiment? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRecordedExperiment.read(buf)
    }

    override fun write(
        value: RecordedExperiment?,
        buf: ByteBuffer,
    ) {
        // Null costs exactly one byte and nothing else is written, matching the 1UL from
        // allocationSize.
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRecordedExperiment.write(
                value,
                buf,
            )
        }
    }
}
