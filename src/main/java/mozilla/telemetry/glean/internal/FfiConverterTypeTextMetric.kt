/*
 * Converts TextMetric objects to JNA pointers and back, directly or as an 8-byte address in a
 * ByteBuffer, with read and write using lift and lower.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeTextMetric: FfiConverter<TextMetric, Pointer> {
    override fun lower(value: TextMetric): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): TextMetric {
        return TextMetric(value)
    }

    override fun read(buf: ByteBuffer): TextMetric {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: TextMetric) = 8UL

    /**
     * Pointer.nativeValue gives the address as a Long, which putLong stores in the buffer's byte
     * order.
     */
    override fun write(value: TextMetric, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
