/*
 * Converts RateMetric objects to native pointers and back, either directly or as an 8-byte address
 * in a ByteBuffer, with read and write using lift and lower.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeRateMetric: FfiConverter<RateMetric, Pointer> {
    override fun lower(value: RateMetric): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): RateMetric {
        return RateMetric(value)
    }

    /**
     * getLong advances the buffer position by 8, so the next value in the buffer starts right
     * after this address.
     */
    override fun read(buf: ByteBuffer): RateMetric {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: RateMetric) = 8UL

    override fun write(value: RateMetric, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
