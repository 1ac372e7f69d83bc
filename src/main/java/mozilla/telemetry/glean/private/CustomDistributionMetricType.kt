/*
 * Holds a custom distribution that the core creates eagerly from all five settings. There is no
 * named-argument constructor.
 */
package mozilla.telemetry.glean.private

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CustomDistributionMetric
import mozilla.telemetry.glean.internal.HistogramType

class CustomDistributionMetricType(meta: CommonMetricData, rangeMin: Long, rangeMax: Long, bucketCount: Long, histogramType: HistogramType) {
    private val inner = CustomDistributionMetric(meta, rangeMin, rangeMax, bucketCount, histogramType)
}
