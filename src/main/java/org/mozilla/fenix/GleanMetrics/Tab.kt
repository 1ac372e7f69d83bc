/*
 * Declares two Glean event metrics in the tab category, media_pause and media_play. Each is built
 * lazily on first access, with ping lifetime, the events ping as destination and no extra keys.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

object Tab {
    /**
     * User touched the pause media button on the tab view.
     */
    val mediaPause: EventMetricType<NoExtras> by lazy {
        // Reported as tab.media_pause; the two properties differ only in name, so pauses and plays
        // are counted as separate events.
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "tab",
                lifetime = Lifetime.PING,
                name = "media_pause",
                sendInPings = listOf("events")
            ),
            allowedExtraKeys = emptyList()
        )
    }

    /**
     * User touched the play media button on the tab view.
     */
    val mediaPlay: EventMetricType<NoExtras> by lazy {
        // Reported as tab.media_play; with no extras, the event does not say which tab or which
        // media was involved.
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "tab",
                lifetime = Lifetime.PING,
                name = "media_play",
                sendInPings = listOf("events")
            ),
            allowedExtraKeys = emptyList()
        )
    }
}
