/*
 * Serializes Long-to-Long maps into and out of buffers.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

/** An i32 entry count, then each key followed by its value. */
public object FfiConverterMapLongLong : FfiConverterRustBuffer<Map<Long, Long>> {
    override fun read(buf: ByteBuffer): Map<Long, Long> {
        val len = buf.getInt()
        // A repeated key keeps the last value read, so the map can hold fewer entries than the
        // count.
        return buildMap<Long, Long>(len) {
            repeat(len) {
                val k = FfiConverterLong.read(buf)
                val v = FfiConverterLong.read(buf)
                this[k] = v
            }
        }
    }

    /**
     * Exact size: 4 count bytes plus 16 per entry, so two entries need 36 bytes.
     */
    override fun allocationSize(value: Map<Long, Long>): ULong =
        4UL + value.map { (k, v) -> FfiConverterLong.allocationSize(k) + FfiConverterLong.allocationSize(v) }.sum()

    override fun write(value: Map<Long, Long>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterLong.write(k, buf)
            FfiConverterLong.write(v, buf)
        }
    }
}
