/*
 * Builds the Glean event tabs_tray.opened_existing_tab, which goes to the events ping with ping
 * lifetime and is typed by OpenedExistingTabExtra.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

object TabsTrayOpenedExistingTabClosure2 :
    () -> EventMetricType<TabsTray.OpenedExistingTabExtra> {

    /**
     * Declares source as the only extra key this event accepts, and each call builds a new metric
     * object.
     */
    override fun invoke(): EventMetricType<TabsTray.OpenedExistingTabExtra> = EventMetricType(
        CommonMetricData(
            category = "tabs_tray",
            name = "opened_existing_tab",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ), listOf(
            "source"
        )
    )

}
