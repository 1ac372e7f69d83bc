package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

/**
 * Main menu in the homescreen
 */
object HomeMenu {
    /**
     * The user has clicked on the help menu option
     */
    val helpTapped by lazy {
        // Built lazily on first access; recorded in the events ping with no extra keys and cleared
        // once that ping is sent.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category =  "home_menu",
                name =  "help_tapped",
                sendInPings =  listOf("events"),
                lifetime =  Lifetime.PING,
                disabled =  false
            ),
            emptyList()
        )
    }

    /**
     * The user has clicked on a settings menu item on home
     */
    val settingsItemClicked by lazy {
        // Same shape as the help event: events ping, ping lifetime, no extras.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category =  "home_menu",
                name =  "settings_item_clicked",
                sendInPings =  listOf("events"),
                lifetime =  Lifetime.PING,
                disabled =  false
            ),
            emptyList()
        )
    }
}
