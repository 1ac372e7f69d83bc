/*
 * Serializes string-to-string maps into and out of buffers.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

/** An i32 entry count, then each key followed by its value. */
public object FfiConverterMapStringString : FfiConverterRustBuffer<Map<String, String>> {
    override fun read(buf: ByteBuffer): Map<String, String> {
        val len = buf.getInt()
        // A repeated key keeps the last value read.
        return buildMap<String, String>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterString.read(buf)
                this[k] = v
            }
        }
    }

    /**
     * An upper bound: {"ab": "c"} is sized 4 + (4 + 6) + (4 + 3) = 21 bytes but writes 4 + 6 + 5 =
     * 15, and lowerIntoRustBuffer keeps only the written length.
     */
    override fun allocationSize(value: Map<String, String>): ULong =
        4UL + value.map { (k, v) -> FfiConverterString.allocationSize(k) + FfiConverterString.allocationSize(v) }.sum()

    override fun write(value: Map<String, String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterString.write(v, buf)
        }
    }
}
