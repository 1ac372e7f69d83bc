/*
 * Builds the boolean metric "has_top_sites" in category "metrics", sent only in the metrics ping,
 * with its value kept for the application lifetime.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

object MetricsHasTopSitesClosure2 : () -> Any {
    /**
     * Callers get a new BooleanMetric on each call, typed as Any through the function interface.
     */
    override fun invoke() = BooleanMetric(
        CommonMetricData(
            category = "metrics",
            name = "has_top_sites",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.APPLICATION,
            disabled = false
        )
    )
}
