/*
 * Holds a core datetime metric, which is created as soon as this object is constructed.
 */
package mozilla.telemetry.glean.private

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.DatetimeMetric

class DatetimeMetricType(meta: CommonMetricData, timeUnit: mozilla.telemetry.glean.internal.TimeUnit) {
    private val inner = DatetimeMetric(meta, timeUnit)

    /**
     * Named-argument form. It builds CommonMetricData through legacyMetricData and maps the
     * private TimeUnit by ordinal; for example, Second (index 3) becomes SECOND.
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
