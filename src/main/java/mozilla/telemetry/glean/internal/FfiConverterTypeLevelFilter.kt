/*
 * Encodes LevelFilter constants in a byte buffer as a 4-byte int equal to the ordinal plus one,
 * and decodes them back to the constant.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterTypeLevelFilter : FfiConverterRustBuffer<LevelFilter> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 0, or an int past the last constant, falls outside values() and is rethrown as
        // RuntimeException.
        LevelFilter.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: LevelFilter) = 4UL

    override fun write(value: LevelFilter, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
