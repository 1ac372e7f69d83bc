/*
 * Encodes a list of insertable bookmark items as an Int count followed by each item through
 * FfiConverterTypeInsertableBookmarkItem. allocationSize gives the size of that encoding, and read
 * decodes it in the same order.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

object FfiConverterSequenceTypeInsertableBookmarkItem: FfiConverterRustBuffer<List<InsertableBookmarkItem>> {
    override fun write(value: List<InsertableBookmarkItem>, buf: ByteBuffer) {
        // The count goes first so read knows how many items follow, and a list with zero items
        // still writes these four bytes.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeInsertableBookmarkItem.write(it, buf)
        }
    }
    override fun allocationSize(value: List<InsertableBookmarkItem>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeInsertableBookmarkItem.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun read(buf: ByteBuffer): List<InsertableBookmarkItem> {
        val len = buf.getInt()
        return List<InsertableBookmarkItem>(len) {
            FfiConverterTypeInsertableBookmarkItem.read(buf)
        }
    }
}
