/*
 * Encodes and decodes CommonMetricData one field at a time: category and name as strings,
 * sendInPings as a string sequence, then the lifetime, the disabled flag and an optional
 * dynamicLabel. read, allocationSize and write must walk the fields in the same order, because
 * read takes each value from the buffer's current position and passes the values positionally to
 * the constructor.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterTypeCommonMetricData: FfiConverterRustBuffer<CommonMetricData> {
    override fun read(buf: ByteBuffer): CommonMetricData {
        return CommonMetricData(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterTypeLifetime.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: CommonMetricData) = (
            FfiConverterString.allocationSize(value.`category`) +
            FfiConverterString.allocationSize(value.`name`) +
            FfiConverterSequenceString.allocationSize(value.`sendInPings`) +
            FfiConverterTypeLifetime.allocationSize(value.`lifetime`) +
            FfiConverterBoolean.allocationSize(value.`disabled`) +
            FfiConverterOptionalString.allocationSize(value.`dynamicLabel`)
    )

    /**
     * Each call here pairs one for one with a term in allocationSize, which is what lets a buffer
     * sized by that sum hold this output.
     */
    override fun write(value: CommonMetricData, buf: ByteBuffer) {
        FfiConverterString.write(value.`category`, buf)
        FfiConverterString.write(value.`name`, buf)
        FfiConverterSequenceString.write(value.`sendInPings`, buf)
        FfiConverterTypeLifetime.write(value.`lifetime`, buf)
        FfiConverterBoolean.write(value.`disabled`, buf)
        FfiConverterOptionalString.write(value.`dynamicLabel`, buf)
    }
}
