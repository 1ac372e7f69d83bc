/*
 * Declares two event metrics in the start_on_home category, each built lazily on first access and
 * recorded into the events ping. Neither accepts extra keys, so a recording carries only the event
 * itself.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

object StartOnHome {
        
    /**
     * Lifetime.PING means recorded events are cleared once the events ping carrying them is sent.
     */
    val enterHomeScreen by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "start_on_home",
                name = "enter_home_screen",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }
    
    val openTabsTray by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "start_on_home",
                name = "open_tabs_tray",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }
    
}
