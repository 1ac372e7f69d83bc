/*
 * Converts a HistoryVisitInfo to and from a ByteBuffer by passing each of its seven fields to a
 * per-field converter in a fixed order: url, title, timestamp, visitType, isHidden,
 * previewImageUrl, isRemote. read, allocationSize and write must all keep that order, because read
 * consumes the buffer strictly in sequence and hands the values to the constructor by position.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeHistoryVisitInfo: FfiConverterRustBuffer<HistoryVisitInfo> {
    override fun read(buf: ByteBuffer): HistoryVisitInfo {
        return HistoryVisitInfo(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterTypeVisitType.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeUrl.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: HistoryVisitInfo) = (
            FfiConverterString.allocationSize(value.url)
                    + FfiConverterOptionalString.allocationSize(value.title)
                    + FfiConverterLong.allocationSize(value.timestamp)
                    + FfiConverterTypeVisitType.allocationSize(value.visitType)
                    + FfiConverterBoolean.allocationSize(value.isHidden)
                    + FfiConverterOptionalTypeUrl.allocationSize(value.previewImageUrl)
                    + FfiConverterBoolean.allocationSize(value.isRemote)
            )

    override fun write(value: HistoryVisitInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        FfiConverterOptionalString.write(value.title, buf)
        FfiConverterLong.write(value.timestamp, buf)
        FfiConverterTypeVisitType.write(value.visitType, buf)
        // isHidden and isRemote are both Booleans, so swapping their positions in write alone
        // would exchange the two flags with no error on read.
        FfiConverterBoolean.write(value.isHidden, buf)
        FfiConverterOptionalTypeUrl.write(value.previewImageUrl, buf)
        FfiConverterBoolean.write(value.isRemote, buf)
    }
}
