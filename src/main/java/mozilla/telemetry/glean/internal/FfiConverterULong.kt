/*
 * Carries ULong across as a signed 8-byte Long by reinterpreting its bits, with read and write
 * using the buffer's long accessors.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterULong: FfiConverter<ULong, Long> {
    override fun lift(value: Long): ULong {
        return value.toULong()
    }

    override fun read(buffer: ByteBuffer): ULong {
        return lift(buffer.getLong())
    }

    /**
     * ULong.MAX_VALUE lowers to -1L, and lift turns it back into the same value.
     */
    override fun lower(value: ULong): Long {
        return value.toLong()
    }

    override fun allocationSize(value: ULong) = 8UL

    override fun write(value: ULong, buffer: ByteBuffer) {
        buffer.putLong(value.toLong())
    }
}
