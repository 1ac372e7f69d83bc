/*
 * Passes a CounterMetric across the native boundary as a raw pointer. lower and lift convert
 * between the object and a Pointer, while read and write store that pointer in a buffer as one
 * 8-byte long, which is why allocationSize is a fixed 8.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeCounterMetric: FfiConverter<CounterMetric, Pointer> {
    override fun lower(value: CounterMetric): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): CounterMetric {
        return CounterMetric(value)
    }

    override fun read(buf: ByteBuffer): CounterMetric {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: CounterMetric) = 8UL

    override fun write(value: CounterMetric, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
