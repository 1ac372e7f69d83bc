/*
 * Serializes HistoryHighlightWeights as two Doubles, viewTime and then frequency. Both have the
 * same type and nothing in the buffer marks which is which, so read depends entirely on this
 * order.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeHistoryHighlightWeights: FfiConverterRustBuffer<HistoryHighlightWeights> {
    override fun read(buf: ByteBuffer): HistoryHighlightWeights {
        return HistoryHighlightWeights(
            FfiConverterDouble.read(buf),
            FfiConverterDouble.read(buf),
        )
    }

    override fun allocationSize(value: HistoryHighlightWeights): ULong = (
            FfiConverterDouble.allocationSize(value.viewTime)
                + FfiConverterDouble.allocationSize(value.frequency)
    )

    override fun write(value: HistoryHighlightWeights, buf: ByteBuffer) {
        FfiConverterDouble.write(value.viewTime, buf)
        FfiConverterDouble.write(value.frequency, buf)
    }
}
