/*
 * Builds the string metric "tab_view_setting" in category "metrics", sent only in the metrics
 * ping, with its value kept for the application lifetime.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

object MetricsTabViewSettingClosure2 : () -> Any {
    /**
     * Unlike distribution_id, this string goes only to the metrics ping.
     */
    override fun invoke() = StringMetric(
        CommonMetricData(
            category = "metrics",
            name = "tab_view_setting",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.APPLICATION,
            disabled = false
        )
    )
}
