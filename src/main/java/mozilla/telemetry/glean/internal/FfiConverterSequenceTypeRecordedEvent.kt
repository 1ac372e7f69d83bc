/*
 * Serializes lists of recorded events as an i32 count followed by each event through
 * FfiConverterTypeRecordedEvent, keeping list order.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeRecordedEvent : FfiConverterRustBuffer<List<RecordedEvent>> {
    override fun read(buf: ByteBuffer): List<RecordedEvent> {
        val len = buf.getInt()
        return List<RecordedEvent>(len) { FfiConverterTypeRecordedEvent.read(buf) }
    }

    /**
     * An empty list needs only the 4 count bytes; otherwise each event's own size is added.
     */
    override fun allocationSize(value: List<RecordedEvent>): ULong =
        4UL + value.map { FfiConverterTypeRecordedEvent.allocationSize(it) }.sum()

    override fun write(value: List<RecordedEvent>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeRecordedEvent.write(it, buf) }
    }
}
