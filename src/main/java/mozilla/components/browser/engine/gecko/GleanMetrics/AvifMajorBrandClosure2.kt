/*
 * Builds the "major_brand" labeled counter in the "avif" category, counting "avif", "avis" and a
 * catch-all "other" label, sent in the "metrics" ping and reset afterwards.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

object AvifMajorBrandClosure2 : () -> LabeledMetricType<CounterMetric> {
    /**
     * Every invocation returns a newly constructed metric object.
     */
    override fun invoke(): LabeledMetricType<CounterMetric> = LabeledMetricType<CounterMetric>(disabled = false,
        category = "avif",
        lifetime = Lifetime.PING,
        name = "major_brand",
        sendInPings = listOf("metrics"),
        labels = setOf("avif", "avis", "other"),
        subMetric = Avif.majorBrandLabel
    )
}
