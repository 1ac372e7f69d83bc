package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

object FfiConverterTypeLabeledMetricData: FfiConverterRustBuffer<LabeledMetricData> {
    override fun read(buf: ByteBuffer): LabeledMetricData {
        // A leading 4-byte tag from 1 to 4 picks the variant, using the same numbers write puts
        // out. Any other tag throws, since the bytes that follow cannot be interpreted.
        return when(buf.getInt()) {
            1 -> LabeledMetricData.Common(
                FfiConverterTypeCommonMetricData.read(buf),
            )
            // Positional order is common data, rangeMin, rangeMax, bucketCount, then histogram
            // type, the same order write uses.
            2 -> LabeledMetricData.CustomDistribution(
                FfiConverterTypeCommonMetricData.read(buf),
                FfiConverterLong.read(buf),
                FfiConverterLong.read(buf),
                FfiConverterLong.read(buf),
                FfiConverterTypeHistogramType.read(buf),
            )
            3 -> LabeledMetricData.MemoryDistribution(
                FfiConverterTypeCommonMetricData.read(buf),
                FfiConverterTypeMemoryUnit.read(buf),
            )
            4 -> LabeledMetricData.TimingDistribution(
                FfiConverterTypeCommonMetricData.read(buf),
                FfiConverterTypeTimeUnit.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each size is the 4-byte tag plus that variant's fields. For example, CustomDistribution is 4
     * + common data + three Long sizes + 4 for the histogram type.
     */
    override fun allocationSize(value: LabeledMetricData) = when(value) {
        is LabeledMetricData.Common -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeCommonMetricData.allocationSize(value.cmd)
                )
        is LabeledMetricData.CustomDistribution -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeCommonMetricData.allocationSize(value.cmd)
                + FfiConverterLong.allocationSize(value.rangeMin)
                + FfiConverterLong.allocationSize(value.rangeMax)
                + FfiConverterLong.allocationSize(value.bucketCount)
                + FfiConverterTypeHistogramType.allocationSize(value.histogramType)
                )
        is LabeledMetricData.MemoryDistribution -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeCommonMetricData.allocationSize(value.cmd)
                + FfiConverterTypeMemoryUnit.allocationSize(value.unit)
                )
        is LabeledMetricData.TimingDistribution -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeCommonMetricData.allocationSize(value.cmd)
                + FfiConverterTypeTimeUnit.allocationSize(value.unit)
                )
    }

    override fun write(value: LabeledMetricData, buf: ByteBuffer) {
        // The tag numbers written here must stay in step with the cases in read. Renumbering one
        // side alone makes values decode as the wrong variant.
        when(value) {
            is LabeledMetricData.Common -> {
                buf.putInt(1)
                FfiConverterTypeCommonMetricData.write(value.cmd, buf)
                Unit
            }
            is LabeledMetricData.CustomDistribution -> {
                buf.putInt(2)
                FfiConverterTypeCommonMetricData.write(value.cmd, buf)
                FfiConverterLong.write(value.rangeMin, buf)
                FfiConverterLong.write(value.rangeMax, buf)
                FfiConverterLong.write(value.bucketCount, buf)
                FfiConverterTypeHistogramType.write(value.histogramType, buf)
                Unit
            }
            is LabeledMetricData.MemoryDistribution -> {
                buf.putInt(3)
                FfiConverterTypeCommonMetricData.write(value.cmd, buf)
                FfiConverterTypeMemoryUnit.write(value.unit, buf)
                Unit
            }
            is LabeledMetricData.TimingDistribution -> {
                buf.putInt(4)
                FfiConverterTypeCommonMetricData.write(value.cmd, buf)
                FfiConverterTypeTimeUnit.write(value.unit, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression which is required for exhaustivity */ }
    }
}
