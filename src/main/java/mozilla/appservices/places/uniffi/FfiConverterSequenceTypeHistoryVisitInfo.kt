/*
 * Moves a list of history visit records through a byte buffer: write puts an Int count and then
 * each record via FfiConverterTypeHistoryVisitInfo, and read does the reverse.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

object FfiConverterSequenceTypeHistoryVisitInfo: FfiConverterRustBuffer<List<HistoryVisitInfo>> {
    override fun write(value: List<HistoryVisitInfo>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Items are written back to back with no separators, so each element's read must consume
        // exactly the bytes its write produced.
        value.iterator().forEach {
            FfiConverterTypeHistoryVisitInfo.write(it, buf)
        }
    }
    override fun allocationSize(value: List<HistoryVisitInfo>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeHistoryVisitInfo.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun read(buf: ByteBuffer): List<HistoryVisitInfo> {
        val len = buf.getInt()
        return List<HistoryVisitInfo>(len) {
            FfiConverterTypeHistoryVisitInfo.read(buf)
        }
    }
}
