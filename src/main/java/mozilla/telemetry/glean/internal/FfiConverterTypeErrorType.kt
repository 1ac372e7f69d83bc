/*
 * Stores an ErrorType as its ordinal plus one in four bytes, and maps back by subtracting one.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterTypeErrorType: FfiConverterRustBuffer<ErrorType> {
    /**
     * A stored 0, or a value above the number of constants, indexes outside values() and is turned
     * into a RuntimeException.
     */
    override fun read(buf: ByteBuffer) = try {
        ErrorType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ErrorType) = 4UL

    override fun write(value: ErrorType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
