/*
 * Keeps Glean metrics for pull to refresh in the browser: a boolean state flag and an event with
 * no extra keys, both built lazily on first access. The flag goes to the "metrics" ping and the
 * event to the "events" ping, each cleared after its ping is sent.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

/**
 * Metric Types for Pull To Refresh
 */
public object PullToRefreshInBrowser {

    /**
     * Indicates whether the pull to refresh feature is enabled
     */
    public val enabled: BooleanMetric by lazy {
        // A boolean holds one value per ping, so a later set replaces an earlier one before the
        // metrics ping goes out.
        BooleanMetric(
            CommonMetricData(
                category = "pull_to_refresh_in_browser",
                name = "enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * Pull to refresh was executed
     */
    public val executed: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType<NoExtraKeys>(
            CommonMetricData(
                category = "pull_to_refresh_in_browser",
                name = "executed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }
}
