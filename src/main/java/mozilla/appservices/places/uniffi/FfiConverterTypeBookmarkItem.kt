/*
 * Converts BookmarkItem values to and from a byte buffer. Each value is a 4-byte variant tag
 * followed by that variant's payload, and the payload is handed to the matching converter. read,
 * allocationSize and write must agree on the tag numbers: 1 for Bookmark, 2 for Separator and 3
 * for Folder. allocationSize reports the number of bytes write will produce.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeBookmarkItem : FfiConverterRustBuffer<BookmarkItem> {
    override fun read(buf: ByteBuffer): BookmarkItem {
        // The tag is read first, which leaves the buffer position at the start of the payload. Any
        // tag other than 1, 2 or 3 throws instead of picking a variant.
        return when(buf.getInt()) {
            1 -> BookmarkItem.Bookmark(
                FfiConverterTypeBookmarkData.read(buf),
                )
            2 -> BookmarkItem.Separator(
                FfiConverterTypeBookmarkSeparator.read(buf),
                )
            3 -> BookmarkItem.Folder(
                FfiConverterTypeBookmarkFolder.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: BookmarkItem): ULong {
        // Payload size plus 4 bytes for the variant tag.
        return when(value) {
            is BookmarkItem.Bookmark -> {
                (
                    FfiConverterTypeBookmarkData.allocationSize(value.b)
                )
            }
            is BookmarkItem.Separator -> {
                (
                    FfiConverterTypeBookmarkSeparator.allocationSize(value.s)
                )
            }
            is BookmarkItem.Folder -> {
                (
                    FfiConverterTypeBookmarkFolder.allocationSize(value.f)
                )
            }
        } + 4UL
    }

    override fun write(value: BookmarkItem, buf: ByteBuffer) {
        when(value) {
            is BookmarkItem.Bookmark -> {
                buf.putInt(1)
                FfiConverterTypeBookmarkData.write(value.b, buf)
                Unit
            }
            is BookmarkItem.Separator -> {
                buf.putInt(2)
                FfiConverterTypeBookmarkSeparator.write(value.s, buf)
                Unit
            }
            is BookmarkItem.Folder -> {
                buf.putInt(3)
                FfiConverterTypeBookmarkFolder.write(value.f, buf)
                Unit
            }
        }
    }
}
