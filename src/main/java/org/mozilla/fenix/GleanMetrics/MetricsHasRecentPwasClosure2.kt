/*
 * Builds the boolean metric "has_recent_pwas" in category "metrics", sent only in the metrics
 * ping, with its value kept for the application lifetime.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

object MetricsHasRecentPwasClosure2 : () -> Any {
    /**
     * The metric is created enabled, because disabled is false.
     */
    override fun invoke() = BooleanMetric(
        CommonMetricData(
            category = "metrics",
            name = "has_recent_pwas",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.APPLICATION,
            disabled = false
        )
    )
}
