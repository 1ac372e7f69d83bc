/*
 * Converts StringListMetric objects to JNA pointers and back, directly or as an 8-byte address in
 * a ByteBuffer, where read builds on lift and write on lower.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeStringListMetric: FfiConverter<StringListMetric, Pointer> {
    override fun lower(value: StringListMetric): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): StringListMetric {
        return StringListMetric(value)
    }

    override fun read(buf: ByteBuffer): StringListMetric {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Constant 8 regardless of the list's contents, because only the address goes into the buffer.
     */
    override fun allocationSize(value: StringListMetric) = 8UL

    override fun write(value: StringListMetric, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
