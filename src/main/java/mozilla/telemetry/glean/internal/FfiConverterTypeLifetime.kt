/*
 * Stores each Lifetime as a 4-byte int one above its ordinal, so the first constant is written as
 * 1.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterTypeLifetime : FfiConverterRustBuffer<Lifetime> {
    override fun read(buf: ByteBuffer) = try {
        // Subtracting 1 undoes the offset, and an out-of-range int raises RuntimeException.
        Lifetime.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: Lifetime) = 4UL

    override fun write(value: Lifetime, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
