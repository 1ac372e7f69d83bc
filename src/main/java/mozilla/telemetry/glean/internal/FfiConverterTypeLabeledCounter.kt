/*
 * Passes LabeledCounter objects across the native boundary as pointers, with lift wrapping a
 * Pointer and lower returning uniffiClonePointer's result.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import java.nio.ByteBuffer

object FfiConverterTypeLabeledCounter: FfiConverter<LabeledCounter, Pointer> {
    override fun lower(value: LabeledCounter): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): LabeledCounter {
        return LabeledCounter(value)
    }

    /**
     * Takes the 8 bytes at the buffer's position as a native address, advances the position by 8,
     * and passes the address to lift.
     */
    override fun read(buf: ByteBuffer): LabeledCounter {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: LabeledCounter): ULong = 8UL

    override fun write(value: LabeledCounter, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
