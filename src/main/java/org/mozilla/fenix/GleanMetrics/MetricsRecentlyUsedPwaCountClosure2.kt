/*
 * Builds the counter metric "recently_used_pwa_count" in category "metrics", sent only in the
 * metrics ping, with its count kept for the application lifetime.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime

object MetricsRecentlyUsedPwaCountClosure2 : () -> Any {
    /**
     * Each call constructs a new CounterMetric; callers going through () -> Any must cast it.
     */
    override fun invoke() = CounterMetric(
        CommonMetricData(
            category = "metrics",
            name = "recently_used_pwa_count",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.APPLICATION,
            disabled = false
        )
    )
}
