/*
 * Builds the counter metric "top_sites_count" in category "metrics", sent only in the metrics
 * ping, with its count kept for the application lifetime.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime

object MetricsTopSitesCountClosure2 : () -> Any {
    /**
     * Each call returns a new CounterMetric, typed as Any through the function interface.
     */
    override fun invoke() = CounterMetric(
        CommonMetricData(
            category = "metrics",
            name = "top_sites_count",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.APPLICATION,
            disabled = false
        )
    )
}
