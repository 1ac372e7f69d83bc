/*
 * Converts a list of history highlights to and from a byte buffer: an Int count, then each
 * highlight through FfiConverterTypeHistoryHighlight, while allocationSize predicts the bytes
 * write will use.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

object FfiConverterSequenceTypeHistoryHighlight: FfiConverterRustBuffer<List<HistoryHighlight>> {
    override fun write(value: List<HistoryHighlight>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeHistoryHighlight.write(it, buf)
        }
    }
    override fun allocationSize(value: List<HistoryHighlight>): ULong {
        val sizeForLength = 4UL
        // With two highlights sized 10 and 6 bytes, the total is 4 + 10 + 6 = 20.
        val sizeForItems = value.map { FfiConverterTypeHistoryHighlight.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun read(buf: ByteBuffer): List<HistoryHighlight> {
        val len = buf.getInt()
        return List<HistoryHighlight>(len) {
            FfiConverterTypeHistoryHighlight.read(buf)
        }
    }
}
