/*
 * Builds the boolean metric "search_widget_installed" in category "metrics", sent only in the
 * metrics ping, with its value kept for the application lifetime.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

object MetricsSearchWidgetInstalledClosure2 : () -> Any {
    /**
     * Each call yields a new BooleanMetric whose static type is narrowed from Any.
     */
    override fun invoke() = BooleanMetric(
        CommonMetricData(
            category = "metrics",
            name = "search_widget_installed",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.APPLICATION,
            disabled = false
        )
    )
}
