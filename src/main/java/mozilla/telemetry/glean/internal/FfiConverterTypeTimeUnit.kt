/*
 * Stores a TimeUnit as a 4-byte Int equal to its ordinal plus one.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterTypeTimeUnit: FfiConverterRustBuffer<TimeUnit> {
    override fun read(buf: ByteBuffer) = try {
        // Value 1 gives the first constant, and 0 or one past the last throws, which is rethrown
        // as RuntimeException.
        TimeUnit.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: TimeUnit) = 4UL

    override fun write(value: TimeUnit, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
