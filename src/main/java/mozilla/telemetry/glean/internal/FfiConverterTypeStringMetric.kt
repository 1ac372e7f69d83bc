/*
 * Converts StringMetric objects to native pointers and back, either directly or as an 8-byte long
 * address in a ByteBuffer.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeStringMetric: FfiConverter<StringMetric, Pointer> {
    override fun lower(value: StringMetric): Pointer = value.uniffiClonePointer()

    /**
     * Wraps the raw pointer in a new StringMetric, and read relies on this after turning the long
     * back into a Pointer.
     */
    override fun lift(value: Pointer): StringMetric {
        return StringMetric(value)
    }

    override fun read(buf: ByteBuffer): StringMetric {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: StringMetric) = 8UL

    override fun write(value: StringMetric, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
