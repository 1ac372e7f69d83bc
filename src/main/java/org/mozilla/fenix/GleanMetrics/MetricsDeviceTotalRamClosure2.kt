/*
 * Builds the quantity metric "device_total_ram" in category "metrics", sent only in the metrics
 * ping, with its value kept for the application lifetime.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.QuantityMetric

object MetricsDeviceTotalRamClosure2 : () -> Any {
    /**
     * Each call builds a new metric object; callers that go through the () -> Any type must cast
     * the result.
     */
    override fun invoke() = QuantityMetric(
        CommonMetricData(
            category = "metrics",
            name = "device_total_ram",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.APPLICATION,
            disabled = false
        )
    )
}
