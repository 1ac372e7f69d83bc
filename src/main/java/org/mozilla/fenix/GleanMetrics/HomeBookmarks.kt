/*
 * Groups home screen bookmark metrics: two counters and a quantity go in the metrics ping, and an
 * event goes in the events ping. Each is built lazily on first access, then shared.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.QuantityMetric
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

/**
 * Bookmarks shown on the home screen
 */
object HomeBookmarks {
    /**
     * The user has clicked a bookmark.
     */
    val bookmarkClicked by lazy {
        // Counts clicks, so three add(1) calls report 3. APPLICATION lifetime keeps the count
        // until the app restarts rather than clearing it on each ping.
        CounterMetric(
            CommonMetricData(
                category =  "home_bookmarks",
                name =  "bookmark_clicked",
                sendInPings =  listOf("metrics"),
                lifetime =  Lifetime.APPLICATION,
                disabled =  false
            )
        )
    }

    /**
     * The number of bookmarks
     */
    val bookmarksCount by lazy {
        // Holds one set value, not a running sum: setting 12 then 9 reports 9, and PING lifetime
        // clears it after each metrics ping.
        QuantityMetric(
            CommonMetricData(
                category =  "home_bookmarks",
                name =  "bookmarks_count",
                sendInPings =  listOf("metrics"),
                lifetime =  Lifetime.PING,
                disabled =  false
            )
        )
    }

    /**
     * The user intends to see all bookmarks
     */
    val showAllBookmarks by lazy {
        // Counts show-all requests with the same APPLICATION lifetime as bookmarkClicked.
        CounterMetric(
            CommonMetricData(
                category =  "home_bookmarks",
                name =  "show_all_bookmarks",
                sendInPings =  listOf("metrics"),
                lifetime =  Lifetime.APPLICATION,
                disabled =  false
            )
        )
    }

    /**
     * The bookmarks are shown on the home screen
     */
    val shown by lazy {
        // Records each display as a separate event without extra keys.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category =  "home_bookmarks",
                name =  "shown",
                sendInPings =  listOf("events"),
                lifetime =  Lifetime.PING,
                disabled =  false
            ),
            emptyList()
        )
    }
}
