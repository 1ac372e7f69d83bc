/*
 * Encodes a PingRateLimit as two fields in a fixed order: secondsPerInterval as an unsigned long,
 * then pingsPerInterval as an unsigned int.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterTypePingRateLimit: FfiConverterRustBuffer<PingRateLimit> {
    override fun read(buf: ByteBuffer): PingRateLimit {
        return PingRateLimit(
            secondsPerInterval = FfiConverterULong.read(buf),
            pingsPerInterval = FfiConverterUInt.read(buf),
        )
    }

    /**
     * Sums the size each field converter reports for the same two fields that write stores.
     */
    override fun allocationSize(value: PingRateLimit) = (
            FfiConverterULong.allocationSize(value.secondsPerInterval) +
            FfiConverterUInt.allocationSize(value.pingsPerInterval)
    )

    override fun write(value: PingRateLimit, buf: ByteBuffer) {
        // The order must match read, or both fields would be misread.
        FfiConverterULong.write(value.secondsPerInterval, buf)
        FfiConverterUInt.write(value.pingsPerInterval, buf)
    }
}
