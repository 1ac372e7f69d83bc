/*
 * Declares the recent-bookmarks telemetry: an event with no extras for when the section is shown,
 * two counters for bookmark clicks and show-all clicks, and a quantity for how many bookmarks were
 * displayed. Each metric is built lazily on first access. The event goes to the events ping and
 * the other three go to the metrics ping.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.QuantityMetric
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

object RecentBookmarks {
    /**
     * Recent bookmarks shown to the user.
     */
    val shown by lazy {
        // NoExtras together with the empty key list means this event records no extra values.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "recent_bookmarks",
                name = "shown",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }

    /**
     * Counts the number of bookmark clicks from recent bookmarks.
     */
    val bookmarkClicked by lazy {
        // Uses application lifetime, unlike the ping-lifetime quantity below, so its value is tied
        // to the app run rather than to each metrics ping.
        CounterMetric(
            CommonMetricData(
                category = "recent_bookmarks",
                name = "bookmark_clicked",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    /**
     * Counts the number of times the user clicked to show their whole bookmarks list.
     */
    val showAllBookmarks by lazy {
        CounterMetric(
            CommonMetricData(
                category = "recent_bookmarks",
                name = "show_all_bookmarks",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    /**
     * The number of bookmarks shown in recent bookmarks.
     */
    val recentBookmarksCount by lazy {
        // A quantity holds one set value rather than a running total, and ping lifetime clears it
        // once the metrics ping is sent.
        QuantityMetric(
            CommonMetricData(
                category = "recent_bookmarks",
                name = "recent_bookmarks_count",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }
}
