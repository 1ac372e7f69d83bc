/*
 * Builds the timing distribution "search_page_load_time" in category "metrics", sent only in the
 * metrics ping, with samples kept for the application lifetime.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object MetricsSearchPageLoadTimeClosure2 : () -> Any {
    /**
     * Samples are recorded in milliseconds, so a load timed at 1.5 seconds is stored as 1500.
     */
    override fun invoke() = TimingDistributionMetricType(
        CommonMetricData(
            category = "metrics",
            name = "search_page_load_time",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.APPLICATION,
            disabled = false
        ),
        timeUnit = TimeUnit.MILLISECOND
    )
}
