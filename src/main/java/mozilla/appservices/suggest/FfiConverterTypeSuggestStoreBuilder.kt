/*
 * Moves SuggestStoreBuilder objects over the native boundary as pointers. lift wraps an incoming
 * pointer in a new builder, lower gives out a cloned pointer, and read/write store that pointer in
 * a buffer as one 8-byte long.
 */
package mozilla.appservices.suggest

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeSuggestStoreBuilder: FfiConverter<SuggestStoreBuilder, Pointer> {
    override fun lower(value: SuggestStoreBuilder): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): SuggestStoreBuilder {
        return SuggestStoreBuilder(value)
    }

    override fun read(buf: ByteBuffer): SuggestStoreBuilder {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Always 8, because write puts exactly one long.
     */
    override fun allocationSize(value: SuggestStoreBuilder) = 8UL

    override fun write(value: SuggestStoreBuilder, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
