/*
 * Serializes a Datetime as eight integers in a fixed order: year, month, day, hour, minute,
 * second, nanosecond and offsetSeconds. allocationSize, write and read list them in the same
 * order, and read passes them positionally to the Datetime constructor, so all three must change
 * together.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterTypeDatetime: FfiConverterRustBuffer<Datetime> {
    @Suppress("UNUSED_EXPRESSION")
    override fun allocationSize(value: Datetime) = (
            FfiConverterInt.allocationSize(value.`year`) +
            FfiConverterUInt.allocationSize(value.`month`) +
            FfiConverterUInt.allocationSize(value.`day`) +
            FfiConverterUInt.allocationSize(value.`hour`) +
            FfiConverterUInt.allocationSize(value.`minute`) +
            FfiConverterUInt.allocationSize(value.`second`) +
            FfiConverterUInt.allocationSize(value.`nanosecond`) +
            FfiConverterInt.allocationSize(value.`offsetSeconds`)
    )

    @Suppress("UNUSED_EXPRESSION")
    override fun write(value: Datetime, buf: ByteBuffer) {
        // year and offsetSeconds go through the signed Int converter, so a year below zero or a
        // negative offset such as -18000 keeps its sign; the other six fields use UInt.
        FfiConverterInt.write(value.`year`, buf)
        FfiConverterUInt.write(value.`month`, buf)
        FfiConverterUInt.write(value.`day`, buf)
        FfiConverterUInt.write(value.`hour`, buf)
        FfiConverterUInt.write(value.`minute`, buf)
        FfiConverterUInt.write(value.`second`, buf)
        FfiConverterUInt.write(value.`nanosecond`, buf)
        FfiConverterInt.write(value.`offsetSeconds`, buf)
    }

    @Suppress("UNUSED_EXPRESSION")
    override fun read(buf: ByteBuffer): Datetime {
        return Datetime(
            FfiConverterInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterInt.read(buf),
        )
    }
}
