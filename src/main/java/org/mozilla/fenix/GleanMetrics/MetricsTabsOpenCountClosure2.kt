/*
 * Builds the counter metric "tabs_open_count" in category "metrics", sent only in the metrics
 * ping, with its count kept for the application lifetime.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime

object MetricsTabsOpenCountClosure2 : () -> Any {
    /**
     * It has the same settings as private_tabs_open_count except for the name.
     */
    override fun invoke() = CounterMetric(
        CommonMetricData(
            category = "metrics",
            name = "tabs_open_count",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.APPLICATION,
            disabled = false
        )
    )
}
