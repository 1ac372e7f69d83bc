/*
 * Serializes string lists as an i32 count followed by each string's i32 byte length and UTF-8
 * bytes.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

/** CowString is the core's borrowed-or-owned string; on this side a plain String. */
public object FfiConverterSequenceTypeCowString : FfiConverterRustBuffer<List<String>> {
    override fun read(buf: ByteBuffer): List<String> {
        val len = buf.getInt()
        return List<String>(len) { FfiConverterString.read(buf) }
    }

    /**
     * A bound, not an exact size: ["ab"] is sized 4 + 4 + 6 = 14 bytes but writes 10.
     */
    override fun allocationSize(value: List<String>): ULong =
        4UL + value.map { FfiConverterString.allocationSize(it) }.sum()

    override fun write(value: List<String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterString.write(it, buf) }
    }
}
