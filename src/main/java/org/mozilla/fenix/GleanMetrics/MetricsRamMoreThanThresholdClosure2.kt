/*
 * Builds the boolean metric "ram_more_than_threshold" in category "metrics", sent only in the
 * metrics ping, with its value kept for the application lifetime.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

object MetricsRamMoreThanThresholdClosure2 : () -> Any {
    /**
     * The threshold is not set here; this only declares where the flag is stored and sent.
     */
    override fun invoke() = BooleanMetric(
        CommonMetricData(
            category = "metrics",
            name = "ram_more_than_threshold",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.APPLICATION,
            disabled = false
        )
    )
}
