/*
 * Holds a core memory distribution created eagerly from the metric data and memory unit. There is
 * no named-argument form.
 */
package mozilla.telemetry.glean.private

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.MemoryDistributionMetric
import mozilla.telemetry.glean.internal.MemoryUnit

class MemoryDistributionMetricType(meta: CommonMetricData, memoryUnit: MemoryUnit) {
    private val inner = MemoryDistributionMetric(meta, memoryUnit)
}
