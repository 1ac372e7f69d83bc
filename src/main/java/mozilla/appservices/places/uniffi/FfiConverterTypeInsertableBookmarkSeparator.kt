/*
 * Converts InsertableBookmarkSeparator values to and from a ByteBuffer as five fields in a fixed
 * order, using the same converters and order as the first five fields of the folder converter,
 * with no title or children.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeInsertableBookmarkSeparator: FfiConverterRustBuffer<InsertableBookmarkSeparator> {
    override fun read(buf: ByteBuffer): InsertableBookmarkSeparator {
        // Fields are read by position, so the argument order here must match the order in which
        // write emits them.
        return InsertableBookmarkSeparator(
            guid = FfiConverterOptionalTypeGuid.read(buf),
            parentGuid = FfiConverterString.read(buf),
            position = FfiConverterTypeBookmarkPosition.read(buf),
            dateAdded = FfiConverterOptionalTypePlacesTimestamp.read(buf),
            lastModified = FfiConverterOptionalTypePlacesTimestamp.read(buf),
        )
    }

    /**
     * The total is the plain sum of the five field sizes, with no tag or length prefix of its own.
     */
    override fun allocationSize(value: InsertableBookmarkSeparator): ULong = (
            FfiConverterOptionalTypeGuid.allocationSize(value.guid) +
                    FfiConverterString.allocationSize(value.parentGuid) +
                    FfiConverterTypeBookmarkPosition.allocationSize(value.position) +
                    FfiConverterOptionalTypePlacesTimestamp.allocationSize(value.dateAdded) +
                    FfiConverterOptionalTypePlacesTimestamp.allocationSize(value.lastModified)
            )

    override fun write(value: InsertableBookmarkSeparator, buf: ByteBuffer) {
        FfiConverterOptionalTypeGuid.write(value.guid, buf)
        FfiConverterString.write(value.parentGuid, buf)
        FfiConverterTypeBookmarkPosition.write(value.position, buf)
        FfiConverterOptionalTypePlacesTimestamp.write(value.dateAdded, buf)
        FfiConverterOptionalTypePlacesTimestamp.write(value.lastModified, buf)
    }
}
