/*
 * Declares the tab_strip category's Glean events for closing, selecting and creating tabs from the
 * strip. Each of the three properties builds its EventMetricType only when first read and keeps
 * that instance. All three send to the events ping with ping lifetime and carry no extras.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

object TabStrip {
    /**
     * User closed a tab.
     */
    val closeTab: EventMetricType<NoExtras> by lazy {
        // Reported as tab_strip.close_tab; because allowedExtraKeys is empty, the event does not
        // identify which tab was closed.
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "tab_strip",
                lifetime = Lifetime.PING,
                name = "close_tab",
                sendInPings = listOf("events")
            ),
            allowedExtraKeys = emptyList()
        )
    }

    /**
     * User tapped the button for opening a new tab.
     */
    val newTabTapped: EventMetricType<NoExtras> by lazy {
        // Reported as tab_strip.new_tab_tapped; like the other two events here, it is kept only
        // until the events ping is submitted.
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "tab_strip",
                lifetime = Lifetime.PING,
                name = "new_tab_tapped",
                sendInPings = listOf("events")
            ),
            allowedExtraKeys = emptyList()
        )
    }

    /**
     * User tapped a tab to select it.
     */
    val selectTab: EventMetricType<NoExtras> by lazy {
        // Shares every setting with the other two events in this object except its name,
        // select_tab.
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "tab_strip",
                lifetime = Lifetime.PING,
                name = "select_tab",
                sendInPings = listOf("events")
            ),
            allowedExtraKeys = emptyList()
        )
    }
}
