/*
 * Maps QuantityMetric objects to JNA pointers and back, both directly and as an 8-byte address in
 * a ByteBuffer, where read and write go through lift and lower.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeQuantityMetric: FfiConverter<QuantityMetric, Pointer> {
    override fun lower(value: QuantityMetric): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): QuantityMetric {
        return QuantityMetric(value)
    }

    override fun read(buf: ByteBuffer): QuantityMetric {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Fixed at 8 because write always stores the address as one long, whatever the metric holds.
     */
    override fun allocationSize(value: QuantityMetric) = 8UL

    override fun write(value: QuantityMetric, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
