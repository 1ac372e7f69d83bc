/*
 * Passes SuggestStore objects across the native boundary as raw pointers. lower hands out a cloned
 * pointer, lift wraps a pointer in a new SuggestStore, and read/write carry that pointer as an
 * 8-byte long.
 */
package mozilla.appservices.suggest

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeSuggestStore: FfiConverter<SuggestStore, Pointer> {
    override fun lower(value: SuggestStore): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): SuggestStore {
        return SuggestStore(value)
    }

    override fun read(buf: ByteBuffer): SuggestStore {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Fixed at 8 to match the single putLong in write.
     */
    override fun allocationSize(value: SuggestStore) = 8UL

    override fun write(value: SuggestStore, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
