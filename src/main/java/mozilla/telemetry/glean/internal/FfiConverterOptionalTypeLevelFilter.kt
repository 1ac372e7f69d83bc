/*
 * Serializes an optional LevelFilter as a presence byte, 0 meaning null and 1 meaning a value,
 * then FfiConverterTypeLevelFilter's bytes for that value; the size, write and read paths mirror
 * each other.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeLevelFilter : FfiConverterRustBuffer<LevelFilter?> {
    override fun allocationSize(value: LevelFilter?): ULong =
        if (value == null) {
            1UL
        } else {
            // The extra 1 covers the presence byte.
            1UL + FfiConverterTypeLevelFilter.allocationSize(value)
        }

    override fun read(buf: ByteBuffer): LevelFilter? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeLevelFilter.read(buf)
    }

    override fun write(
        value: LevelFilter?,
        buf: ByteBuffer,
    ) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeLevelFilter.write(
                value,
                buf,
            )
        }
    }
}
