/*
 * Writes each MemoryUnit as a 4-byte int equal to the ordinal plus one, and reads it back by
 * indexing into values().
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterTypeMemoryUnit : FfiConverterRustBuffer<MemoryUnit> {
    override fun read(buf: ByteBuffer) = try {
        MemoryUnit.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    /**
     * Always 4, because only the int tag is stored.
     */
    override fun allocationSize(value: MemoryUnit) = 4UL

    override fun write(value: MemoryUnit, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
