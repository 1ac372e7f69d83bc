/*
 * Builds the "pixi" labeled counter in the "avif" category, with three labels, "absent",
 * "bitstream_mismatch" and "valid", whose counts are sent in the "metrics" ping and reset.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

object AvifPixiClosure2 : () -> LabeledMetricType<CounterMetric> {
    /**
     * Every invocation returns a newly constructed metric object.
     */
    override fun invoke(): LabeledMetricType<CounterMetric> = LabeledMetricType<CounterMetric>(disabled = false,
        category = "avif",
        lifetime = Lifetime.PING,
        name = "pixi",
        sendInPings = listOf("metrics"),
        labels = setOf("absent", "bitstream_mismatch", "valid"),
        subMetric = Avif.pixiLabel
    )
}
