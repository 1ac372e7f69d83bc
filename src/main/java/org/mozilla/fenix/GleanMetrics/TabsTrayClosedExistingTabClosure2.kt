/*
 * Builds the Glean event tabs_tray.closed_existing_tab, which goes to the events ping with ping
 * lifetime and is typed by ClosedExistingTabExtra.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

object TabsTrayClosedExistingTabClosure2 :
    () -> EventMetricType<TabsTray.ClosedExistingTabExtra> {

    /**
     * Only the source extra key is declared, so that is the single extra this event records, and
     * each call returns a new object.
     */
    override fun invoke(): EventMetricType<TabsTray.ClosedExistingTabExtra> = EventMetricType(
        CommonMetricData(
            category = "tabs_tray",
            name = "closed_existing_tab",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ), listOf(
            "source"
        )
    )

}
