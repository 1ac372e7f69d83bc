/*
 * Declares the telemetry metrics for the recently synced tabs section in one companion object,
 * each built from CommonMetricData under the recent_synced_tabs category, sent in the metrics ping
 * and cleared after each ping (Lifetime.PING). Most metrics are created lazily on first access,
 * but the two plain counters behind the labeled counters are built eagerly when the companion
 * object first initializes. Each labeled counter wraps its plain counter as the sub-metric, so
 * both share a category and a name, and callers record through the labeled form with a label of
 * their choosing.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.LabeledMetricType
import mozilla.telemetry.glean.private.TimingDistributionMetricType

class RecentSyncedTabs {
    companion object {
        /**
         * Counts how often the latest synced tab is stale
         */
        val latestSyncedTabIsStale by lazy {
            // An unlabeled counter, so every increment in a ping adds to one total, for example
            // three stale checks give a count of 3.
            CounterMetric(
                CommonMetricData(
                    category = "recent_synced_tabs",
                    name = "latest_synced_tab_is_stale",
                    sendInPings = listOf("metrics"),
                    lifetime = Lifetime.PING,
                    disabled = false
                )
            )
        }

        /**
         * Recorded each time a recently synced tab is opened
         */
        val recentSyncedTabOpenedLabel = CounterMetric(
            CommonMetricData(
                category = "recent_synced_tabs",
                name = "recent_synced_tab_opened",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
        /**
         * labels = null leaves the label set open, so each label string a caller passes gets its
         * own count; the sub-metric is an eager property of the same companion, so it already
         * exists when this lazy block first runs.
         */
        val recentSyncedTabOpened by lazy {
            LabeledMetricType<CounterMetric>(
                disabled = false,
                category = "recent_synced_tabs",
                lifetime = Lifetime.PING,
                name = "recent_synced_tab_opened",
                labels = null,
                sendInPings = listOf("metrics"),
                subMetric = recentSyncedTabOpenedLabel
            )
        }

        /**
         * Recorded whenever showing the recently synced tabs section
         */
        val recentSyncedTabShownLabel = CounterMetric(
            CommonMetricData(
                category = "recent_synced_tabs",
                name = "recent_synced_tab_shown",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
        /**
         * Built the same way as recentSyncedTabOpened: an open label set over
         * recentSyncedTabShownLabel, counting per label within each metrics ping.
         */
        val recentSyncedTabShown by lazy {
            LabeledMetricType<CounterMetric>(
                disabled = false,
                category = "recent_synced_tabs",
                lifetime = Lifetime.PING,
                name = "recent_synced_tab_shown",
                labels = null,
                sendInPings = listOf("metrics"),
                subMetric = recentSyncedTabShownLabel
            )
        }

        /**
         * Time to load the recently synced tabs
         */
        val recentSyncedTabTimeToLoad by lazy {
            // Timings are kept as a distribution in milliseconds, so several loads within one ping
            // each add a sample rather than replacing a single value.
            TimingDistributionMetricType(
                CommonMetricData(
                    category = "recent_synced_tabs",
                    name = "recent_synced_tab_time_to_load",
                    sendInPings = listOf("metrics"),
                    lifetime = Lifetime.PING,
                    disabled = false
                ),
                TimeUnit.MILLISECOND
            )
        }

        /**
         * Recorded when the show all synced tabs button is clicked
         */
        val showAllSyncedTabsClicked by lazy {
            CounterMetric(
                CommonMetricData(
                    category = "recent_synced_tabs",
                    name = "show_all_synced_tabs_clicked",
                    sendInPings = listOf("metrics"),
                    lifetime = Lifetime.PING,
                    disabled = false
                )
            )
        }
    }
}
