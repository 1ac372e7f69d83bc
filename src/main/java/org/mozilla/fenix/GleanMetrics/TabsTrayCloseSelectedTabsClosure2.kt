/*
 * Builds the Glean event tabs_tray.close_selected_tabs for the events ping, typed by the
 * CloseSelectedTabsExtra extras class.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

object TabsTrayCloseSelectedTabsClosure2 :
    () -> EventMetricType<TabsTray.CloseSelectedTabsExtra> {

    /**
     * The trailing list names tab_count as the only extra key this event accepts, matching the
     * extras type parameter, and a new object is built per call.
     */
    override fun invoke(): EventMetricType<TabsTray.CloseSelectedTabsExtra> = EventMetricType(
        CommonMetricData(
            category = "tabs_tray",
            name = "close_selected_tabs",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ), listOf(
            "tab_count"
        )
    )

}
