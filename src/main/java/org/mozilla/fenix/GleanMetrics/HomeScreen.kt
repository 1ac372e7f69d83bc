/*
 * Declares home screen metrics: two events in the events ping and two counters in the metrics
 * ping. All four use PING lifetime, so values clear once their ping is sent. Each is built lazily
 * on first access and reused afterward.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

/**
 * Homescreen metrics.
 */
object HomeScreen {
    /**
     * User has clicked on customize home
     */
    val customizeHomeClicked by lazy {
        // One event per tap on customize home, with no extra keys.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category =  "home_screen",
                name =  "customize_home_clicked",
                sendInPings =  listOf("events"),
                lifetime =  Lifetime.PING,
                disabled =  false
            ),
            emptyList()
        )
    }

    /**
     * The home screen was displayed to the user.
     */
    val homeScreenDisplayed by lazy {
        // Logs each display as its own event, while homeScreenViewCount only keeps a total.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category =  "home_screen",
                name =  "home_screen_displayed",
                sendInPings =  listOf("events"),
                lifetime =  Lifetime.PING,
                disabled =  false
            ),
            emptyList()
        )
    }

    /**
     * The homescreen was opened
     */
    val homeScreenViewCount by lazy {
        // Totals opens per metrics ping: four opens report 4, then the count restarts after the
        // ping is sent.
        CounterMetric(
            CommonMetricData(
                category =  "home_screen",
                name =  "home_screen_view_count",
                sendInPings =  listOf("metrics"),
                lifetime =  Lifetime.PING,
                disabled =  false
            )
        )
    }

    /**
     * Counts views of the standard homepage
     */
    val standardHomepageViewCount by lazy {
        // A separate counter with the same lifetime and ping as homeScreenViewCount.
        CounterMetric(
            CommonMetricData(
                category =  "home_screen",
                name =  "standard_homepage_view_count",
                sendInPings =  listOf("metrics"),
                lifetime =  Lifetime.PING,
                disabled =  false
            )
        )
    }
}
