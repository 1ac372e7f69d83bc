/*
 * Builds the string metric "distribution_id" in category "metrics", held for the application
 * lifetime and sent in three pings: baseline, dau-reporting and metrics.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

object MetricsDistributionIdClosure2 : () -> Any {
    /**
     * It is the only metric here on the baseline ping besides search_count.
     */
    override fun invoke() = StringMetric(
        CommonMetricData(
            category = "metrics",
            name = "distribution_id",
            sendInPings = listOf("baseline", "dau-reporting", "metrics"),
            lifetime = Lifetime.APPLICATION,
            disabled = false
        )
    )
}
