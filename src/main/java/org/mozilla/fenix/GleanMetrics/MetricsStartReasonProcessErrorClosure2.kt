/*
 * Builds the boolean metric "start_reason_process_error" in category "metrics" for the metrics
 * ping, with PING lifetime, so the flag clears after each send.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

object MetricsStartReasonProcessErrorClosure2 : () -> Any {
    /**
     * It has the same settings as start_reason_activity_error except for the name.
     */
    override fun invoke() = BooleanMetric(
        CommonMetricData(
            category = "metrics",
            name = "start_reason_process_error",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )
}
