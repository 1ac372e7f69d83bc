package mozilla.telemetry.glean.private

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.EventMetric

/**
 * An event whose extra values are ExtraObject (an EventExtras or a keys enum, or NoExtras/NoExtraKeys for none).
 */
class EventMetricType<ExtraObject>(meta: CommonMetricData, allowedExtraKeys: List<String>) {
    private val inner = EventMetric(meta, allowedExtraKeys)

    constructor(
        disabled: Boolean,
        category: String,
        lifetime: Lifetime,
        name: String,
        sendInPings: List<String>,
        allowedExtraKeys: List<String>
    ) : this(legacyMetricData(disabled, category, lifetime, name, sendInPings), allowedExtraKeys)
}
