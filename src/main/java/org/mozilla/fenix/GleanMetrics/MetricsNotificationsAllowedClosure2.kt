/*
 * Builds the boolean metric "notifications_allowed" in category "metrics", sent only in the
 * metrics ping, with its value kept for the application lifetime.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

object MetricsNotificationsAllowedClosure2 : () -> Any {
    /**
     * Each invocation returns a separate BooleanMetric, seen as Any through the function type.
     */
    override fun invoke() = BooleanMetric(
        CommonMetricData(
            category = "metrics",
            name = "notifications_allowed",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.APPLICATION,
            disabled = false
        )
    )
}
