/*
 * Builds the quantity metric "inactive_tabs_count" in category "metrics" for the metrics ping; its
 * PING lifetime clears the value once that ping is sent.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.QuantityMetric

object MetricsInactiveTabsCountClosure2 : () -> Any {
    /**
     * Unlike device_total_ram, this quantity does not persist beyond one ping.
     */
    override fun invoke() = QuantityMetric(
        CommonMetricData(
            category = "metrics",
            name = "inactive_tabs_count",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )
}
