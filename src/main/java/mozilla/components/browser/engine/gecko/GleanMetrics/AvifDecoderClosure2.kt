/*
 * Builds the "decoder" labeled counter in the "avif" category, keeping separate counts for "aom"
 * and "dav1d" in the "metrics" ping and clearing them after each send.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

object AvifDecoderClosure2 : () -> LabeledMetricType<CounterMetric> {
    /**
     * Every invocation returns a newly constructed metric object.
     */
    override fun invoke(): LabeledMetricType<CounterMetric> = LabeledMetricType<CounterMetric>(disabled = false,
        category = "avif",
        lifetime = Lifetime.PING,
        name = "decoder",
        sendInPings = listOf("metrics"),
        labels = setOf("aom", "dav1d"),
        subMetric = Avif.decoderLabel
    )
}
