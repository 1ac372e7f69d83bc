/*
 * Builds the boolean metric "has_desktop_bookmarks" in category "metrics", sent only in the
 * metrics ping, with its value kept for the application lifetime.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

object MetricsHasDesktopBookmarksClosure2 : () -> Any {
    /**
     * Each call returns a new BooleanMetric rather than a shared instance.
     */
    override fun invoke() = BooleanMetric(
        CommonMetricData(
            category = "metrics",
            name = "has_desktop_bookmarks",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.APPLICATION,
            disabled = false
        )
    )
}
