/*
 * Encodes DistributionData as its values map of Long to Long, followed by sum and count as longs.
 * read takes them back in that same order and passes them positionally to the constructor, so
 * write, read and allocationSize must list the fields identically.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterTypeDistributionData: FfiConverterRustBuffer<DistributionData> {
    @Suppress("UNUSED_EXPRESSION")
    override fun allocationSize(value: DistributionData) = (
            FfiConverterMapLongLong.allocationSize(value.`values`) +
            FfiConverterLong.allocationSize(value.`sum`) +
            FfiConverterLong.allocationSize(value.`count`)
    )

    @Suppress("UNUSED_EXPRESSION")
    override fun write(value: DistributionData, buf: ByteBuffer) {
        FfiConverterMapLongLong.write(value.`values`, buf)
        FfiConverterLong.write(value.`sum`, buf)
        FfiConverterLong.write(value.`count`, buf)
    }

    @Suppress("UNUSED_EXPRESSION")
    override fun read(buf: ByteBuffer): DistributionData {
        return DistributionData(
            FfiConverterMapLongLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
        )
    }
}
