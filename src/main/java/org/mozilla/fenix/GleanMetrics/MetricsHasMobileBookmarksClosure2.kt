/*
 * Builds the boolean metric "has_mobile_bookmarks" in category "metrics", sent only in the metrics
 * ping, with its value kept for the application lifetime.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

object MetricsHasMobileBookmarksClosure2 : () -> Any {
    /**
     * The return type is inferred as BooleanMetric, which narrows the Any of the function type.
     */
    override fun invoke() = BooleanMetric(
        CommonMetricData(
            category = "metrics",
            name = "has_mobile_bookmarks",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.APPLICATION,
            disabled = false
        )
    )
}
