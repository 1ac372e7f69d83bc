/*
 * Builds the counter metric "mobile_bookmarks_count" in category "metrics", sent only in the
 * metrics ping, with its count kept for the application lifetime.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime

object MetricsMobileBookmarksCountClosure2 : () -> Any {
    /**
     * Each call constructs a new CounterMetric with the same settings.
     */
    override fun invoke() = CounterMetric(
        CommonMetricData(
            category = "metrics",
            name = "mobile_bookmarks_count",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.APPLICATION,
            disabled = false
        )
    )
}
