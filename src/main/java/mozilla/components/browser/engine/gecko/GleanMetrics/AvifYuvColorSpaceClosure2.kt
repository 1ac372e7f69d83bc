/*
 * Builds the "yuv_color_space" labeled counter in the "avif" category, with five labels from
 * "bt2020" to "unknown", whose counts are sent in the "metrics" ping and cleared after each send.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

object AvifYuvColorSpaceClosure2 : () -> LabeledMetricType<CounterMetric> {
    /**
     * Every invocation returns a newly constructed metric object, not a cached one.
     */
    override fun invoke(): LabeledMetricType<CounterMetric> = LabeledMetricType<CounterMetric>(disabled = false,
        category = "avif",
        lifetime = Lifetime.PING,
        name = "yuv_color_space",
        sendInPings = listOf("metrics"),
        labels = setOf("bt2020", "bt601", "bt709", "identity", "unknown"),
        subMetric = Avif.yuvColorSpaceLabel
    )
}
