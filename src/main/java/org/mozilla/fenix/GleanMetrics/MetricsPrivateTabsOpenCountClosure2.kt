/*
 * Builds the counter metric "private_tabs_open_count" in category "metrics", sent only in the
 * metrics ping, with its count kept for the application lifetime.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime

object MetricsPrivateTabsOpenCountClosure2 : () -> Any {
    /**
     * The count comes from additions to the counter, not from set values; each call returns a new
     * CounterMetric.
     */
    override fun invoke() = CounterMetric(
        CommonMetricData(
            category = "metrics",
            name = "private_tabs_open_count",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.APPLICATION,
            disabled = false
        )
    )
}
