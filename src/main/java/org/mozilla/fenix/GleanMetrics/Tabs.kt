/*
 * Holds the single Glean event of the tabs category, setting_opened, built lazily with ping
 * lifetime, sent in the events ping and taking no extras.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

/**
 * This category captures telemetry for the tabs page
 */
object Tabs {
    /**
     * The user opened the tabs setting.
     */
    val settingOpened: EventMetricType<NoExtras> by lazy {
        // Reported as tabs.setting_opened; as an event, each recording adds one entry to the ping
        // rather than raising a counter.
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "tabs",
                lifetime = Lifetime.PING,
                name = "setting_opened",
                sendInPings = listOf("events")
            ),
            allowedExtraKeys = emptyList()
        )
    }
}
