/*
 * Converts UuidMetric to and from a native pointer: lower takes the result of uniffiClonePointer,
 * and lift builds a new UuidMetric around a pointer. Read and write go through these two, storing
 * the pointer as an 8-byte long.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeUuidMetric : FfiConverter<UuidMetric, Pointer> {
    override fun lower(value: UuidMetric): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): UuidMetric = UuidMetric(value)

    override fun read(buffer: ByteBuffer): UuidMetric {
        // Pointers are read as 8-byte values.
        return lift(Pointer(buffer.getLong()))
    }

    override fun allocationSize(value: UuidMetric) = 8UL

    override fun write(value: UuidMetric, buffer: ByteBuffer) {
        // Pointers are written as 8-byte values.
        buffer.putLong(Pointer.nativeValue(lower(value)))
    }
}
