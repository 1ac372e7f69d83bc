package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

/**
 *  debug_drawer
 *
 * Metrics for the debug drawer.
 */
object DebugDrawer {

    /**
     * The debug drawer is enabled or disabled.
     *
     * Generated from `debug_drawer.debug_drawer_enabled`.
     */
    val debugDrawerEnabled by lazy {
        // Ping lifetime, unlike the customize home toggles: the value is cleared once a "metrics"
        // ping is sent and must be set again to appear in the next one.
        BooleanMetric(
            CommonMetricData(
                category = "debug_drawer",
                name = "debug_drawer_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }
}
