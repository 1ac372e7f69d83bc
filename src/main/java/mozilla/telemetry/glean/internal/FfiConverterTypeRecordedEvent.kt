/*
 * Encodes a RecordedEvent as its timestamp, category, name and optional extra map, each through
 * its own converter, and decodes the fields in that same order.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterTypeRecordedEvent: FfiConverterRustBuffer<RecordedEvent> {
    override fun read(buf: ByteBuffer): RecordedEvent {
        return RecordedEvent(
            timestamp = FfiConverterULong.read(buf),
            category = FfiConverterString.read(buf),
            name = FfiConverterString.read(buf),
            extra = FfiConverterOptionalMapStringString.read(buf),
        )
    }

    /**
     * Sum of each field converter's size, so it changes with the string and map contents and must
     * cover every field write emits.
     */
    override fun allocationSize(value: RecordedEvent) = (
            FfiConverterULong.allocationSize(value.timestamp) +
            FfiConverterString.allocationSize(value.category) +
            FfiConverterString.allocationSize(value.name) +
            FfiConverterOptionalMapStringString.allocationSize(value.extra)
    )

    /**
     * Same field order as read, since reordering one side alone misaligns every field after it.
     */
    override fun write(value: RecordedEvent, buf: ByteBuffer) {
        FfiConverterULong.write(value.timestamp, buf)
        FfiConverterString.write(value.category, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterOptionalMapStringString.write(value.extra, buf)
    }
}
