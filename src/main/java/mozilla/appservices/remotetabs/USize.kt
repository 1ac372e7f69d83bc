package mozilla.appservices.remotetabs

import com.sun.jna.IntegerType
import com.sun.jna.Native
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * An unsigned integer with the platform's size_t width, passed to and from native code.
 */
internal class USize(
    l: Long = 0
) : IntegerType(Native.SIZE_T_SIZE, l, true) {
    /**
     * Narrowing conversions go through toInt and keep only the low bits, so a value above the
     * target range wraps. (Kotlin sees Number's intValue() and kin as these to-conversions.)
     */
    override fun toByte(): Byte = toInt().toByte()
    override fun toChar(): Char = toInt().toChar()
    override fun toShort(): Short = toInt().toShort()
    override fun toInt(): Int = super.toInt()
    override fun toLong(): Long = super.toLong()
    override fun toFloat(): Float = super.toFloat()
    override fun toDouble(): Double = super.toDouble()

    companion object {
        val size: Int
            get() = Native.SIZE_T_SIZE

        fun readFromBuffer(buf: ByteBuffer): USize {
            try {
                // Reads 4 or 8 bytes to match the native size_t width; any other width throws
                // before reading.
                buf.order(ByteOrder.nativeOrder())
                return when (Native.SIZE_T_SIZE) {
                    4 -> USize(buf.getInt().toLong())
                    8 -> USize(buf.getLong())
                    else -> throw RuntimeException("Invalid SIZE_T_SIZE: ${Native.SIZE_T_SIZE}")
                }
            } finally {
                // Runs even when the read throws, leaving the buffer big-endian for the next
                // reader.
                buf.order(ByteOrder.BIG_ENDIAN)
            }
        }
    }

    fun writeToBuffer(buf: ByteBuffer) {
        try {
            // Writes exactly size bytes; a 4-byte platform keeps only the low 32 bits of the
            // value.
            buf.order(ByteOrder.nativeOrder())
            when (Native.SIZE_T_SIZE) {
                4 -> buf.putInt(toInt())
                8 -> buf.putLong(toLong())
                else -> throw RuntimeException("Invalid SIZE_T_SIZE: ${Native.SIZE_T_SIZE}")
            }
        } finally {
            // Resets the buffer to big-endian even when the write throws.
            buf.order(ByteOrder.BIG_ENDIAN)
        }
    }
}
