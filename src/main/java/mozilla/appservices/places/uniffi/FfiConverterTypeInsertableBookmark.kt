/*
 * Converts an InsertableBookmark to and from a ByteBuffer, delegating each of its seven fields to
 * its own converter in the order guid, parentGuid, position, dateAdded, lastModified, url, title.
 * read, allocationSize and write must keep that order, since the buffer carries no field markers
 * and read passes values to the constructor by position.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeInsertableBookmark: FfiConverterRustBuffer<InsertableBookmark> {
    override fun read(buf: ByteBuffer): InsertableBookmark {
        return InsertableBookmark(
            FfiConverterOptionalTypeGuid.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeBookmarkPosition.read(buf),
            FfiConverterOptionalTypePlacesTimestamp.read(buf),
            FfiConverterOptionalTypePlacesTimestamp.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: InsertableBookmark) = (
            FfiConverterOptionalTypeGuid.allocationSize(value.guid)
                    + FfiConverterString.allocationSize(value.parentGuid)
                    + FfiConverterTypeBookmarkPosition.allocationSize(value.position)
                    + FfiConverterOptionalTypePlacesTimestamp.allocationSize(value.dateAdded)
                    + FfiConverterOptionalTypePlacesTimestamp.allocationSize(value.lastModified)
                    + FfiConverterString.allocationSize(value.url)
                    + FfiConverterOptionalString.allocationSize(value.title)
            )

    override fun write(value: InsertableBookmark, buf: ByteBuffer) {
        FfiConverterOptionalTypeGuid.write(value.guid, buf)
        FfiConverterString.write(value.parentGuid, buf)
        FfiConverterTypeBookmarkPosition.write(value.position, buf)
        // dateAdded and lastModified share a converter, so swapping these two writes alone would
        // exchange the dates without a read error.
        FfiConverterOptionalTypePlacesTimestamp.write(value.dateAdded, buf)
        FfiConverterOptionalTypePlacesTimestamp.write(value.lastModified, buf)
        // url and parentGuid are both plain Strings, so their positions must also match read
        // exactly.
        FfiConverterString.write(value.url, buf)
        FfiConverterOptionalString.write(value.title, buf)
    }
}
