/*
 * Encodes and decodes lists of TabHistoryEntry as an Int count followed by the entries, relying on
 * FfiConverterTypeTabHistoryEntry for each entry's bytes.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

object FfiConverterSequenceTypeTabHistoryEntry: FfiConverterRustBuffer<List<TabHistoryEntry>> {
    override fun read(buf: ByteBuffer): List<TabHistoryEntry> {
        val len = buf.getInt()
        return List<TabHistoryEntry>(len) {
            FfiConverterTypeTabHistoryEntry.read(buf)
        }
    }

    override fun allocationSize(value: List<TabHistoryEntry>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeTabHistoryEntry.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<TabHistoryEntry>, buf: ByteBuffer) {
        // The count goes first so that read knows how many entries follow; writing it after the
        // items would break decoding.
        buf.putInt(value.size)
        value.forEach { item ->
            FfiConverterTypeTabHistoryEntry.write(item, buf)
        }
    }
}
