/*
 * Converts a HistoryVisitInfosWithBound to and from a ByteBuffer. The list of visit infos goes
 * first through the sequence converter, followed by the Longs bound and offset, and read,
 * allocationSize and write share this order.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeHistoryVisitInfosWithBound: FfiConverterRustBuffer<HistoryVisitInfosWithBound> {
    override fun read(buf: ByteBuffer): HistoryVisitInfosWithBound {
        return HistoryVisitInfosWithBound(
            FfiConverterSequenceTypeHistoryVisitInfo.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
        )
    }

    override fun allocationSize(value: HistoryVisitInfosWithBound) = (
            FfiConverterSequenceTypeHistoryVisitInfo.allocationSize(value.infos)
                    + FfiConverterLong.allocationSize(value.bound)
                    + FfiConverterLong.allocationSize(value.offset)
            )

    override fun write(value: HistoryVisitInfosWithBound, buf: ByteBuffer) {
        FfiConverterSequenceTypeHistoryVisitInfo.write(value.infos, buf)
        // bound is written before offset, and since both are Longs, swapping them would go
        // undetected on read.
        FfiConverterLong.write(value.bound, buf)
        FfiConverterLong.write(value.offset, buf)
    }
}
