/*
 * Converts an optional list of RecordedEvent values to and from a buffer: one tag byte says
 * whether the list is present, and then, if it is, the list follows as
 * FfiConverterSequenceTypeRecordedEvent lays it out.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterOptionalSequenceTypeRecordedEvent: FfiConverterRustBuffer<List<RecordedEvent>?> {
    override fun read(buffer: ByteBuffer): List<RecordedEvent>? {
        if (buffer.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeRecordedEvent.read(buffer)
    }

    /**
     * The size is the tag byte plus the list's size, or the tag alone for null; write emits this
     * many bytes.
     */
    override fun allocationSize(value: List<RecordedEvent>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypeRecordedEvent.allocationSize(value)
        }
    }

    override fun write(value: List<RecordedEvent>?, buffer: ByteBuffer) {
        if (value == null) {
            buffer.put(0)
        } else {
            buffer.put(1)
            FfiConverterSequenceTypeRecordedEvent.write(value, buffer)
        }
    }
}
