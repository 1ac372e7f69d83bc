/*
 * Builds the "sequence" labeled counter in the "avif" category, with a two-way "absent"/"present"
 * split whose counts are sent in the "metrics" ping and then reset.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

object AvifSequenceClosure2 : () -> LabeledMetricType<CounterMetric> {
    /**
     * Every invocation returns a newly constructed metric object.
     */
    override fun invoke(): LabeledMetricType<CounterMetric> = LabeledMetricType<CounterMetric>(disabled = false,
        category = "avif",
        lifetime = Lifetime.PING,
        name = "sequence",
        sendInPings = listOf("metrics"),
        labels = setOf("absent", "present"),
        subMetric = Avif.sequenceLabel
    )
}
