/*
 * Builds the Glean event tabs_tray.has_inactive_tabs, sent in the events ping with ping lifetime
 * and typed by HasInactiveTabsExtra.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

object TabsTrayHasInactiveTabsClosure2 :
    () -> EventMetricType<TabsTray.HasInactiveTabsExtra> {

    /**
     * inactive_tabs_count is the single declared extra key, and invoking the object builds a new
     * EventMetricType each time.
     */
    override fun invoke(): EventMetricType<TabsTray.HasInactiveTabsExtra> = EventMetricType(
        CommonMetricData(
            category = "tabs_tray",
            name = "has_inactive_tabs",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ), listOf(
            "inactive_tabs_count"
        )
    )

}
