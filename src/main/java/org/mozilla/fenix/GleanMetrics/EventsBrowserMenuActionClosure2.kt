/*
 * Provides the browser_menu_action event metric for the events ping, with ping lifetime so
 * recorded events are dropped after each send of that ping.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

object EventsBrowserMenuActionClosure2 : () -> EventMetricType<BrowserMenuActionExtra> {
    /**
     * A new instance is built per call; item is the only extra key declared.
     */
    override fun invoke(): EventMetricType<BrowserMenuActionExtra> =
        EventMetricType(
            CommonMetricData(
                category = "events",
                name = "browser_menu_action",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("item")
        )
}
