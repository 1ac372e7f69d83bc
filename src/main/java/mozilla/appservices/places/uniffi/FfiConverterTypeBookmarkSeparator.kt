/*
 * Serializes a BookmarkSeparator as five fields in a fixed order: guid, dateAdded, lastModified,
 * parentGuid, position. read passes the decoded values to the constructor by position, so write
 * and read must keep this same order. allocationSize sums each field's converter size, and no tag
 * is written.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeBookmarkSeparator: FfiConverterRustBuffer<BookmarkSeparator> {
    override fun read(buf: ByteBuffer): BookmarkSeparator {
        // The arguments are positional, so swapping the two Long reads would quietly exchange
        // dateAdded and lastModified without any error.
        return BookmarkSeparator(
            FfiConverterString.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
        )
    }

    override fun allocationSize(value: BookmarkSeparator): ULong = (
            FfiConverterString.allocationSize(value.guid)
                + FfiConverterLong.allocationSize(value.dateAdded)
                + FfiConverterLong.allocationSize(value.lastModified)
                + FfiConverterString.allocationSize(value.parentGuid)
                + FfiConverterUInt.allocationSize(value.position)
    )

    override fun write(value: BookmarkSeparator, buf: ByteBuffer) {
        FfiConverterString.write(value.guid, buf)
        FfiConverterLong.write(value.dateAdded, buf)
        FfiConverterLong.write(value.lastModified, buf)
        FfiConverterString.write(value.parentGuid, buf)
        FfiConverterUInt.write(value.position, buf)
    }
}
