/*
 * Builds the Glean event metric tabs_tray.inactive_tabs_cfr_dismissed, which is sent in the events
 * ping with ping lifetime and carries no extra keys.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

object TabsTrayInactiveTabsCfrDismissedClosure2 : () -> EventMetricType<NoExtras> {

    /**
     * A new metric object is created per call, and the empty list matches the NoExtras type
     * argument.
     */
    override fun invoke(): EventMetricType<NoExtras> = EventMetricType(
        CommonMetricData(
            category = "tabs_tray",
            name = "inactive_tabs_cfr_dismissed",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ), listOf()
    )

}
