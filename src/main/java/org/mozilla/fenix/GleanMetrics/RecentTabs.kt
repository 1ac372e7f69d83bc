/*
 * Declares the telemetry for the recent tabs section under the recent_tabs category, each metric
 * created lazily on first access and cleared after its ping is sent. The visibility flag goes to
 * the metrics ping as one boolean, where a later set overwrites an earlier one, while the two user
 * actions go to the events ping as separate timestamped events.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

class RecentTabs {
    companion object {
        /**
         * Whether the recent tabs section is visible.
         */
        val sectionVisible by lazy {
            BooleanMetric(
                CommonMetricData(
                    category = "recent_tabs",
                    name = "section_visible",
                    sendInPings = listOf("metrics"),
                    lifetime = Lifetime.PING,
                    disabled = false
                )
            )
        }

        /**
         * Recorded each time a recent tab is opened.
         */
        val recentTabOpened by lazy {
            // NoExtras together with an empty list of allowed extra keys means each event is
            // recorded with no extra data attached.
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "recent_tabs",
                    name = "recent_tab_opened",
                    sendInPings = listOf("events"),
                    lifetime = Lifetime.PING,
                    disabled = false
                ),
                emptyList()
            )
        }

        /**
         * Recorded when the show all button of the recent tabs section is clicked.
         */
        val showAllClicked by lazy {
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "recent_tabs",
                    name = "show_all_clicked",
                    sendInPings = listOf("events"),
                    lifetime = Lifetime.PING,
                    disabled = false
                ),
                emptyList()
            )
        }
    }
}
