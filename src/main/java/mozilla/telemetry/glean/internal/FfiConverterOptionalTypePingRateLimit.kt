/*
 * Handles a nullable PingRateLimit by writing a single flag byte (0 for null, 1 for a value) and,
 * only for a value, appending FfiConverterTypePingRateLimit's encoding.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterOptionalTypePingRateLimit : FfiConverterRustBuffer<PingRateLimit?> {
    override fun allocationSize(value: PingRateLimit?): ULong =
        if (value == null) {
            1UL
        } else {
            1UL + FfiConverterTypePingRateLimit.allocationSize(value)
        }

    override fun read(buf: ByteBuffer): PingRateLimit? {
        // The flag is consumed first; null returns after one byte, and any nonzero flag goes on to
        // read the value.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePingRateLimit.read(buf)
    }

    override fun write(
        value: PingRateLimit?,
        buf: ByteBuffer,
    ) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePingRateLimit.write(
                value,
                buf,
            )
        }
    }
}
