/*
 * Builds the "pasp" labeled counter in the "avif" category, with four labels, "absent", "invalid",
 * "nonsquare" and "square", whose counts are sent in the "metrics" ping and reset.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

object AvifPaspClosure2 : () -> LabeledMetricType<CounterMetric> {
    /**
     * Every invocation returns a newly constructed metric object.
     */
    override fun invoke(): LabeledMetricType<CounterMetric> = LabeledMetricType<CounterMetric>(disabled = false,
        category = "avif",
        lifetime = Lifetime.PING,
        name = "pasp",
        sendInPings = listOf("metrics"),
        labels = setOf("absent", "invalid", "nonsquare", "square"),
        subMetric = Avif.paspLabel
    )
}
