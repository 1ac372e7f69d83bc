/*
 * Stores a SuggestionProvider as its ordinal plus one in a fixed four-byte integer, so the first
 * constant is written as 1.
 */
package mozilla.appservices.suggest

import java.nio.ByteBuffer

public object FfiConverterTypeSuggestionProvider : FfiConverterRustBuffer<SuggestionProvider> {
    // Providers are encoded as 1-based ordinals.
    override fun read(buf: ByteBuffer) = try {
        // Reading 0 yields index -1 and throws ArrayIndexOutOfBoundsException, which the catch
        // turns into RuntimeException.
        SuggestionProvider.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: SuggestionProvider) = 4UL

    override fun write(value: SuggestionProvider, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
