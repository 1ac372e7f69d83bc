/*
 * Serializes a HistoryHighlight as score, placeId, url, title and previewImageUrl, in that order.
 * url goes through the plain String converter, while title and previewImageUrl go through the
 * optional one. read feeds the decoded values to the constructor by position, so read, write and
 * allocationSize must list the fields in the same order.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeHistoryHighlight: FfiConverterRustBuffer<HistoryHighlight> {
    override fun read(buf: ByteBuffer): HistoryHighlight {
        return HistoryHighlight(
            FfiConverterDouble.read(buf),
            FfiConverterInt.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: HistoryHighlight): ULong = (
            FfiConverterDouble.allocationSize(value.score)
                + FfiConverterInt.allocationSize(value.placeId)
                + FfiConverterString.allocationSize(value.url)
                + FfiConverterOptionalString.allocationSize(value.title)
                + FfiConverterOptionalString.allocationSize(value.previewImageUrl)
    )

    override fun write(value: HistoryHighlight, buf: ByteBuffer) {
        FfiConverterDouble.write(value.score, buf)
        FfiConverterInt.write(value.placeId, buf)
        FfiConverterString.write(value.url, buf)
        FfiConverterOptionalString.write(value.title, buf)
        FfiConverterOptionalString.write(value.previewImageUrl, buf)
    }
}
