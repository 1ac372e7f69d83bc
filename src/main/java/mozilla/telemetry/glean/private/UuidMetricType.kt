/*
 * Holds a core UUID metric created at construction.
 */
package mozilla.telemetry.glean.private

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.UuidMetric

class UuidMetricType(meta: CommonMetricData) {
    private val inner = UuidMetric(meta)

    /**
     * Named-argument form that first builds CommonMetricData through legacyMetricData.
     */
    constructor(
        disabled: Boolean,
        category: String,
        lifetime: Lifetime,
        name: String,
        sendInPings: List<String>
    ) : this(legacyMetricData(disabled, category, lifetime, name, sendInPings))
}
