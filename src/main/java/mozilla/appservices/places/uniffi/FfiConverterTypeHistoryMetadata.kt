/*
 * Converts a HistoryMetadata record to and from a ByteBuffer by handing each of its nine fields to
 * that field's converter. read, allocationSize and write visit the fields in one fixed order, url
 * first and referrerUrl last. Nothing in the buffer marks field boundaries, so that shared order
 * is what keeps the bytes aligned.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeHistoryMetadata: FfiConverterRustBuffer<HistoryMetadata> {
    override fun read(buf: ByteBuffer): HistoryMetadata {
        // Values are read in buffer order and passed to the constructor by position, so this
        // sequence must match both write and the constructor's parameters.
        return HistoryMetadata(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterInt.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeDocumentType.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: HistoryMetadata) = (
            FfiConverterString.allocationSize(value.url)
                    + FfiConverterOptionalString.allocationSize(value.title)
                    + FfiConverterOptionalString.allocationSize(value.previewImageUrl)
                    + FfiConverterLong.allocationSize(value.createdAt)
                    + FfiConverterLong.allocationSize(value.updatedAt)
                    + FfiConverterInt.allocationSize(value.totalViewTime)
                    + FfiConverterOptionalString.allocationSize(value.searchTerm)
                    + FfiConverterTypeDocumentType.allocationSize(value.documentType)
                    + FfiConverterOptionalString.allocationSize(value.referrerUrl)
            )

    override fun write(value: HistoryMetadata, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        FfiConverterOptionalString.write(value.title, buf)
        FfiConverterOptionalString.write(value.previewImageUrl, buf)
        FfiConverterLong.write(value.createdAt, buf)
        // createdAt and updatedAt are both Longs, so swapping these two writes would not fail on
        // read but would quietly exchange the timestamps.
        FfiConverterLong.write(value.updatedAt, buf)
        FfiConverterInt.write(value.totalViewTime, buf)
        FfiConverterOptionalString.write(value.searchTerm, buf)
        FfiConverterTypeDocumentType.write(value.documentType, buf)
        FfiConverterOptionalString.write(value.referrerUrl, buf)
    }
}
