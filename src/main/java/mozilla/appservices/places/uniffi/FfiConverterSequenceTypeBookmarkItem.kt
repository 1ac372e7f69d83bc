/*
 * Writes a list of bookmark items to a byte buffer as an Int count followed by each item through
 * FfiConverterTypeBookmarkItem, and read rebuilds the list by taking the same fields in that
 * order.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

object FfiConverterSequenceTypeBookmarkItem: FfiConverterRustBuffer<List<BookmarkItem>> {
    override fun write(value: List<BookmarkItem>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeBookmarkItem.write(it, buf)
        }
    }
    override fun allocationSize(value: List<BookmarkItem>): ULong {
        // Four bytes hold the Int count, so an empty list sizes to exactly 4.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeBookmarkItem.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun read(buf: ByteBuffer): List<BookmarkItem> {
        val len = buf.getInt()
        return List<BookmarkItem>(len) {
            FfiConverterTypeBookmarkItem.read(buf)
        }
    }
}
