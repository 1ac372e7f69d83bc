/*
 * Declares two lazily built Glean event metrics for the homepage's recently visited section. Both
 * are in category "recently_visited_homepage", sent only in the "events" ping, have PING lifetime
 * and take no extra keys.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

object RecentlyVisitedHomepage {
    /**
     * A page in history highlights has been opened.
     */
    val historyHighlightOpened: EventMetricType<NoExtraKeys> by lazy {
        // The reported identifier is "recently_visited_homepage.history_highlight_opened".
        EventMetricType(
            CommonMetricData(
                category = "recently_visited_homepage",
                name = "history_highlight_opened",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf(
            )
        )
    }

    /**
     * A search group in the recently visited section is opened.
     */
    val searchGroupOpened: EventMetricType<NoExtraKeys> by lazy {
        // This metric differs from historyHighlightOpened only in its name string, so the two can
        // be told apart only by name.
        EventMetricType(
            CommonMetricData(
                category = "recently_visited_homepage",
                name = "search_group_opened",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf(
            )
        )
    }

}
