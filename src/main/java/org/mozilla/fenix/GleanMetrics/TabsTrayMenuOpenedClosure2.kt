/*
 * Builds the Glean event metric tabs_tray.menu_opened, which is sent in the events ping with ping
 * lifetime and has no extras.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

object TabsTrayMenuOpenedClosure2 : () -> EventMetricType<NoExtras> {

    /**
     * Returns a separate metric instance per call, and the empty list matches NoExtras.
     */
    override fun invoke(): EventMetricType<NoExtras> = EventMetricType(
        CommonMetricData(
            category = "tabs_tray",
            name = "menu_opened",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ), listOf()
    )

}
