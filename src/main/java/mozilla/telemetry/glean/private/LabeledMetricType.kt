/*
 * Chooses the labeled metric from the runtime type of subMetric: a CounterMetric yields a
 * LabeledCounter, a StringMetric yields a LabeledString, and anything else throws at construction.
 * The subMetric instance is only inspected, never stored.
 */
package mozilla.telemetry.glean.private

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.LabeledCounter
import mozilla.telemetry.glean.internal.LabeledMetricData
import mozilla.telemetry.glean.internal.LabeledString
import mozilla.telemetry.glean.internal.StringMetric

/**
 * One subMetric per label (counters or strings); labels null means any label is accepted.
 */
class LabeledMetricType<T>(
    disabled: Boolean,
    category: String,
    lifetime: mozilla.telemetry.glean.internal.Lifetime,
    name: String,
    labels: Set<String>? = null,
    sendInPings: List<String>,
    subMetric: T,
) {
    /**
     * A null label set stays null, so the core accepts any label; otherwise the set is turned into
     * a list. The field is typed Any because it holds either kind.
     */
    private val inner: Any = CommonMetricData(category, name, sendInPings, lifetime, disabled).let { meta ->
        when (subMetric) {
            is CounterMetric -> LabeledCounter(LabeledMetricData.Common(meta), labels?.toList())
            is StringMetric -> LabeledString(LabeledMetricData.Common(meta), labels?.toList())
            else -> throw IllegalStateException("Can not create a labeled version of this metric type")
        }
    }

    /**
     * Takes the private Lifetime and maps it by ordinal, so User (index 2) becomes the core's
     * Lifetime at index 2.
     */
    constructor(
        disabled: Boolean,
        category: String,
        lifetime: Lifetime,
        name: String,
        labels: Set<String>? = null,
        sendInPings: List<String>,
        subMetric: T,
    ) : this(disabled, category, lifetime.toInternal(), name, labels, sendInPings, subMetric)
}
