/*
 * Encodes a List<Long> as a 4-byte Int count followed by each element through FfiConverterLong, in
 * list order.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterSequenceLong : FfiConverterRustBuffer<List<Long>> {
    override fun read(buf: ByteBuffer): List<Long> {
        val len = buf.getInt()
        // Elements are read back in order; a negative count makes the List construction throw.
        return List<Long>(len) {
            FfiConverterLong.read(buf)
        }
    }

    override fun allocationSize(value: List<Long>): ULong {
        // An empty list needs only these 4 count bytes.
        val sizeForLength = 4UL
        val sizeForItems =
            value.map {
                FfiConverterLong.allocationSize(it)
            }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(
        value: List<Long>,
        buf: ByteBuffer,
    ) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterLong.write(it, buf)
        }
    }
}
