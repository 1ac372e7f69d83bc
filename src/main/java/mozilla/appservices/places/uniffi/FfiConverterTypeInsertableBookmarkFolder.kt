/*
 * Converts InsertableBookmarkFolder values to and from a ByteBuffer by handing each of its seven
 * fields to a per-field converter in one fixed order: guid, parentGuid, position, dateAdded,
 * lastModified, title, children. read, allocationSize and write must keep that same order and set
 * of fields, because the buffer carries no field names and a mismatch shifts every later field.
 * Children go through the sequence converter for InsertableBookmarkItem, whose folder variant
 * calls back into this object, so nested folders are handled recursively.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeInsertableBookmarkFolder: FfiConverterRustBuffer<InsertableBookmarkFolder> {
    override fun read(buf: ByteBuffer): InsertableBookmarkFolder {
        return InsertableBookmarkFolder(
            guid = FfiConverterOptionalTypeGuid.read(buf),
            parentGuid = FfiConverterString.read(buf),
            position = FfiConverterTypeBookmarkPosition.read(buf),
            dateAdded = FfiConverterOptionalTypePlacesTimestamp.read(buf),
            lastModified = FfiConverterOptionalTypePlacesTimestamp.read(buf),
            title = FfiConverterOptionalString.read(buf),
            children = FfiConverterSequenceTypeInsertableBookmarkItem.read(buf),
        )
    }

    /**
     * Adds up each field converter's size, so a field added to or removed from read or write has
     * to be mirrored here.
     */
    override fun allocationSize(value: InsertableBookmarkFolder): ULong = (
            FfiConverterOptionalTypeGuid.allocationSize(value.guid) +
                    FfiConverterString.allocationSize(value.parentGuid) +
                    FfiConverterTypeBookmarkPosition.allocationSize(value.position) +
                    FfiConverterOptionalTypePlacesTimestamp.allocationSize(value.dateAdded) +
                    FfiConverterOptionalTypePlacesTimestamp.allocationSize(value.lastModified) +
                    FfiConverterOptionalString.allocationSize(value.title) +
                    FfiConverterSequenceTypeInsertableBookmarkItem.allocationSize(value.children)
            )

    override fun write(value: InsertableBookmarkFolder, buf: ByteBuffer) {
        FfiConverterOptionalTypeGuid.write(value.guid, buf)
        FfiConverterString.write(value.parentGuid, buf)
        FfiConverterTypeBookmarkPosition.write(value.position, buf)
        FfiConverterOptionalTypePlacesTimestamp.write(value.dateAdded, buf)
        FfiConverterOptionalTypePlacesTimestamp.write(value.lastModified, buf)
        FfiConverterOptionalString.write(value.title, buf)
        FfiConverterSequenceTypeInsertableBookmarkItem.write(value.children, buf)
    }
}
