/*
 * Lets a DistributionData be absent when it crosses the buffer: a single leading byte records
 * presence, 0 for null and 1 for a value, and FfiConverterTypeDistributionData encodes the value
 * itself.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeDistributionData: FfiConverterRustBuffer<DistributionData?> {
    override fun read(buffer: ByteBuffer): DistributionData? {
        if (buffer.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeDistributionData.read(buffer)
    }

    /**
     * For null this reports 1 byte; for a value it reports 1 plus the delegate's size, matching
     * what write puts into the buffer.
     */
    override fun allocationSize(value: DistributionData?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeDistributionData.allocationSize(value)
        }
    }

    /**
     * The 1 tag is written ahead of the value so that read's check of the first byte chooses the
     * value branch.
     */
    override fun write(value: DistributionData?, buffer: ByteBuffer) {
        if (value == null) {
            buffer.put(0)
        } else {
            buffer.put(1)
            FfiConverterTypeDistributionData.write(value, buffer)
        }
    }
}
