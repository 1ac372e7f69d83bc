/*
 * Converts LabeledString objects to and from Pointers for the native boundary, and stores them in
 * buffers as 8-byte addresses.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import java.nio.ByteBuffer

object FfiConverterTypeLabeledString: FfiConverter<LabeledString, Pointer> {
    override fun lower(value: LabeledString): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): LabeledString {
        return LabeledString(value)
    }

    override fun read(buf: ByteBuffer): LabeledString {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: LabeledString): ULong = 8UL

    /**
     * Write goes through lower, so the address stored is the one uniffiClonePointer returns for
     * this object.
     */
    override fun write(value: LabeledString, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
