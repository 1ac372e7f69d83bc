/*
 * Converts a HistoryMetadataObservation to and from a ByteBuffer, one converter per field, in the
 * order url, referrerUrl, searchTerm, viewTime, documentType, title. Only url goes through a
 * non-optional converter, and the other five use Optional converters. read, allocationSize and
 * write must keep this same order, since the buffer is read back strictly in sequence.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeHistoryMetadataObservation: FfiConverterRustBuffer<HistoryMetadataObservation> {
    override fun read(buf: ByteBuffer): HistoryMetadataObservation {
        // Here title is read last, not second as in HistoryMetadata, because write below puts it
        // last.
        return HistoryMetadataObservation(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalInt.read(buf),
            FfiConverterOptionalTypeDocumentType.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: HistoryMetadataObservation) = (
            FfiConverterString.allocationSize(value.url)
                    + FfiConverterOptionalString.allocationSize(value.referrerUrl)
                    + FfiConverterOptionalString.allocationSize(value.searchTerm)
                    + FfiConverterOptionalInt.allocationSize(value.viewTime)
                    + FfiConverterOptionalTypeDocumentType.allocationSize(value.documentType)
                    + FfiConverterOptionalString.allocationSize(value.title)
            )

    override fun write(value: HistoryMetadataObservation, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        FfiConverterOptionalString.write(value.referrerUrl, buf)
        FfiConverterOptionalString.write(value.searchTerm, buf)
        FfiConverterOptionalInt.write(value.viewTime, buf)
        // documentType uses the Optional document-type converter here, unlike the plain one in
        // HistoryMetadata, so its encoding differs between the two records.
        FfiConverterOptionalTypeDocumentType.write(value.documentType, buf)
        FfiConverterOptionalString.write(value.title, buf)
    }
}
