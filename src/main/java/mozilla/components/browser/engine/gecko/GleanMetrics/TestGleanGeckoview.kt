/*
 * Declares one Glean timing distribution metric, streaming, under category test.glean.geckoview,
 * built lazily on first read.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object TestGleanGeckoview {
    /**
     * Disabled is true, so Glean drops samples recorded here, and the unit is nanoseconds, unlike
     * the millisecond performance.time metrics.
     */
    val streaming: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                disabled = true,
                category = "test.glean.geckoview",
                lifetime = Lifetime.PING,
                name = "streaming",
                sendInPings = listOf("metrics")
            ),
            TimeUnit.NANOSECOND
        )
    }
}
