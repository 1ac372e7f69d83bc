/*
 * Holds the homepage event for tapping the private mode icon, sent in the events ping.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

/**
 * Homepage metrics
 */
object Homepage {
    /**
     * The user tapped the private mode icon.
     */
    val privateModeIconTapped by lazy {
        // Created on first access; PING lifetime clears stored taps once the events ping goes out.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category =  "homepage",
                name =  "private_mode_icon_tapped",
                sendInPings =  listOf("events"),
                lifetime =  Lifetime.PING,
                disabled =  false
            ),
            emptyList()
        )
    }
}
