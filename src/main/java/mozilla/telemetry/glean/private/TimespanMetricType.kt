/*
 * Holds a core timespan metric, which is created as soon as this object is constructed.
 */
package mozilla.telemetry.glean.private

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.TimespanMetric

class TimespanMetricType(meta: CommonMetricData, timeUnit: mozilla.telemetry.glean.internal.TimeUnit) {
    private val inner = TimespanMetric(meta, timeUnit)

    /**
     * Named-argument form. It builds CommonMetricData through legacyMetricData and maps TimeUnit
     * by ordinal; for example, Millisecond (index 2) becomes MILLISECOND.
     */
    constructor(
        disabled: Boolean,
        category: String,
        lifetime: Lifetime,
        name: String,
        sendInPings: List<String>,
        timeUnit: TimeUnit
    ) : this(legacyMetricData(disabled, category, lifetime, name, sendInPings), timeUnit.toInternal())
}
