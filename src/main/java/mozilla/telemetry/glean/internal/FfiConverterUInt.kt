/*
 * Carries UInt as a signed 4-byte Int, reinterpreting the same bits in both directions.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterUInt: FfiConverter<UInt, Int> {
    override fun lift(value: Int): UInt {
        return value.toUInt()
    }

    override fun read(buffer: ByteBuffer): UInt {
        return lift(buffer.getInt())
    }

    /**
     * Values above Int.MAX_VALUE wrap to negative numbers, so 4294967295u lowers to -1.
     */
    override fun lower(value: UInt): Int {
        return value.toInt()
    }

    override fun allocationSize(value: UInt) = 4UL

    override fun write(value: UInt, buffer: ByteBuffer) {
        buffer.putInt(value.toInt())
    }
}
