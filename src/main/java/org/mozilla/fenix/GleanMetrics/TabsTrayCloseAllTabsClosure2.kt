/*
 * Builds the Glean event metric tabs_tray.close_all_tabs, which is sent in the events ping with
 * ping lifetime and carries no extra keys.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

object TabsTrayCloseAllTabsClosure2 : () -> EventMetricType<NoExtras> {

    /**
     * Each call constructs a new metric object instead of returning a cached one, and the empty
     * list means no extras.
     */
    override fun invoke(): EventMetricType<NoExtras> = EventMetricType(
        CommonMetricData(
            category = "tabs_tray",
            name = "close_all_tabs",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ), listOf()
    )

}
