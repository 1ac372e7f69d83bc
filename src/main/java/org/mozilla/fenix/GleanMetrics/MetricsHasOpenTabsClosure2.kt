/*
 * Builds the boolean metric "has_open_tabs" in category "metrics", sent only in the metrics ping,
 * with its value kept for the application lifetime.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

object MetricsHasOpenTabsClosure2 : () -> Any {
    /**
     * Each invocation builds a separate BooleanMetric with the same settings.
     */
    override fun invoke() = BooleanMetric(
        CommonMetricData(
            category = "metrics",
            name = "has_open_tabs",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.APPLICATION,
            disabled = false
        )
    )
}
