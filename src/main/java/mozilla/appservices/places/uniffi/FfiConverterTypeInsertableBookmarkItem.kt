package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeInsertableBookmarkItem : FfiConverterRustBuffer<InsertableBookmarkItem> {
    override fun read(buf: ByteBuffer): InsertableBookmarkItem {
        // The leading Int tag selects the variant: 1 is a bookmark, 2 a folder and 3 a separator.
        // Any other tag throws before the payload is read, because its layout is unknown.
        return when(buf.getInt()) {
            1 -> InsertableBookmarkItem.Bookmark(
                FfiConverterTypeInsertableBookmark.read(buf),
                )
            2 -> InsertableBookmarkItem.Folder(
                FfiConverterTypeInsertableBookmarkFolder.read(buf),
                )
            3 -> InsertableBookmarkItem.Separator(
                FfiConverterTypeInsertableBookmarkSeparator.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Every variant costs its 4-byte tag plus its payload. For example, a separator whose fields
     * total 20 bytes needs 24.
     */
    override fun allocationSize(value: InsertableBookmarkItem): ULong {
        return when(value) {
            is InsertableBookmarkItem.Bookmark -> (
                  // Add the size for the Int that specifies the variant plus the size needed for all fields
                  4UL
                  + FfiConverterTypeInsertableBookmark.allocationSize(value.b)
                )
            is InsertableBookmarkItem.Folder -> (
                  // Add the size for the Int that specifies the variant plus the size needed for all fields
                  4UL
                  + FfiConverterTypeInsertableBookmarkFolder.allocationSize(value.f)
                )
            is InsertableBookmarkItem.Separator -> (
                  // Add the size for the Int that specifies the variant plus the size needed for all fields
                  4UL
                  + FfiConverterTypeInsertableBookmarkSeparator.allocationSize(value.s)
                )
        }
    }

    override fun write(value: InsertableBookmarkItem, buf: ByteBuffer) {
        when(value) {
            is InsertableBookmarkItem.Bookmark -> {
                // These tags must match the numbers read accepts. Renumbering one side alone makes
                // items decode as the wrong variant.
                buf.putInt(1)
                FfiConverterTypeInsertableBookmark.write(value.b, buf)
                Unit
            }
            is InsertableBookmarkItem.Folder -> {
                buf.putInt(2)
                FfiConverterTypeInsertableBookmarkFolder.write(value.f, buf)
                Unit
            }
            is InsertableBookmarkItem.Separator -> {
                buf.putInt(3)
                FfiConverterTypeInsertableBookmarkSeparator.write(value.s, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
