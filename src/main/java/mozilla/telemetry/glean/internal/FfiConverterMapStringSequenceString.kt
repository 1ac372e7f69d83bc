/*
 * Serializes string-to-string-list maps, writing each value as a string sequence.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

/** An i32 entry count, then each key followed by its value. */
public object FfiConverterMapStringSequenceString : FfiConverterRustBuffer<Map<String, List<String>>> {
    override fun read(buf: ByteBuffer): Map<String, List<String>> {
        val len = buf.getInt()
        // A repeated key read from the buffer overwrites the earlier value.
        return buildMap<String, List<String>>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterSequenceString.read(buf)
                this[k] = v
            }
        }
    }

    /**
     * An upper bound, since strings are sized at three bytes per UTF-16 unit; lowerIntoRustBuffer
     * records only the bytes actually written.
     */
    override fun allocationSize(value: Map<String, List<String>>): ULong =
        4UL + value.map { (k, v) -> FfiConverterString.allocationSize(k) + FfiConverterSequenceString.allocationSize(v) }.sum()

    override fun write(value: Map<String, List<String>>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterSequenceString.write(v, buf)
        }
    }
}
