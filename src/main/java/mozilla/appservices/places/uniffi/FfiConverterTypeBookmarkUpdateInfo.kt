/*
 * Serializes a BookmarkUpdateInfo as a required guid followed by four fields that each go through
 * an Optional converter: title, url, parentGuid and position. read, write and allocationSize all
 * walk the fields in this same order.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeBookmarkUpdateInfo: FfiConverterRustBuffer<BookmarkUpdateInfo> {
    override fun read(buf: ByteBuffer): BookmarkUpdateInfo {
        return BookmarkUpdateInfo(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeGuid.read(buf),
            FfiConverterOptionalUInt.read(buf),
        )
    }

    override fun allocationSize(value: BookmarkUpdateInfo): ULong = (
            FfiConverterString.allocationSize(value.guid)
                + FfiConverterOptionalString.allocationSize(value.title)
                + FfiConverterOptionalString.allocationSize(value.url)
                + FfiConverterOptionalTypeGuid.allocationSize(value.parentGuid)
                + FfiConverterOptionalUInt.allocationSize(value.position)
    )

    override fun write(value: BookmarkUpdateInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.guid, buf)
        FfiConverterOptionalString.write(value.title, buf)
        FfiConverterOptionalString.write(value.url, buf)
        // parentGuid goes through the Guid-specific optional converter, while guid is written as a
        // plain String.
        FfiConverterOptionalTypeGuid.write(value.parentGuid, buf)
        FfiConverterOptionalUInt.write(value.position, buf)
    }
}
