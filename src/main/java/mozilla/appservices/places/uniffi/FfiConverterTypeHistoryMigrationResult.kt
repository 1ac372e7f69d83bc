/*
 * Converts a HistoryMigrationResult to and from a ByteBuffer as three unsigned Ints, numTotal,
 * numSucceeded and numFailed, followed by the unsigned Long totalDuration. read, allocationSize
 * and write walk the fields in this same order.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeHistoryMigrationResult: FfiConverterRustBuffer<HistoryMigrationResult> {
    override fun read(buf: ByteBuffer): HistoryMigrationResult {
        return HistoryMigrationResult(
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: HistoryMigrationResult) = (
            FfiConverterUInt.allocationSize(value.numTotal)
                    + FfiConverterUInt.allocationSize(value.numSucceeded)
                    + FfiConverterUInt.allocationSize(value.numFailed)
                    + FfiConverterULong.allocationSize(value.totalDuration)
            )

    override fun write(value: HistoryMigrationResult, buf: ByteBuffer) {
        // The three counts share one type, so reordering these writes without matching read would
        // mix up the counts with no error.
        FfiConverterUInt.write(value.numTotal, buf)
        FfiConverterUInt.write(value.numSucceeded, buf)
        FfiConverterUInt.write(value.numFailed, buf)
        FfiConverterULong.write(value.totalDuration, buf)
    }
}
