/*
 * Converts LabeledBoolean objects to and from the Pointer form used across the native boundary:
 * lift wraps a pointer, lower takes one from uniffiClonePointer, and read and write carry the
 * pointer as its 8-byte address.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import java.nio.ByteBuffer

object FfiConverterTypeLabeledBoolean: FfiConverter<LabeledBoolean, Pointer> {
    override fun lower(value: LabeledBoolean): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): LabeledBoolean {
        return LabeledBoolean(value)
    }

    override fun read(buf: ByteBuffer): LabeledBoolean {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: LabeledBoolean): ULong = 8UL

    override fun write(value: LabeledBoolean, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
