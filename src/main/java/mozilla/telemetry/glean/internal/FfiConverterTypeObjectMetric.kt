/*
 * Carries ObjectMetric objects as pointers. lift wraps a pointer in a new ObjectMetric, and read
 * and write call lift and lower around an 8-byte long address.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeObjectMetric: FfiConverter<ObjectMetric, Pointer> {
    override fun lower(value: ObjectMetric): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): ObjectMetric {
        return ObjectMetric(value)
    }

    override fun read(buf: ByteBuffer): ObjectMetric {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Equal to the one long that write emits, whatever the metric holds.
     */
    override fun allocationSize(value: ObjectMetric) = 8UL

    override fun write(value: ObjectMetric, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
