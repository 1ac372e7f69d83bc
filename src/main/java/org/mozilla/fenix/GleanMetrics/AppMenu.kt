/*
 * Declares two lazily built Glean metrics under the app_menu category: an event with no extras,
 * sent in the events ping, and a counter, sent in the metrics ping. Each one is constructed on
 * first access.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

/**
 * App Menu metrics
 */
@Suppress("ClassNaming", "EnumNaming", "MaxLineLength")
object AppMenu {

    /**
     * Opening the start on home preferences
     */
    val customizeHomepage: EventMetricType<NoExtraKeys> by lazy {
        // The empty extra-key list means records of this event carry no extra values.
        EventMetricType<NoExtraKeys>(
            CommonMetricData(
                category = "app_menu",
                name = "customize_homepage",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            listOf(),
        )
    }

    /**
     * Count of the number of times Sign into Sync has been used
     */
    val signIntoSync: CounterMetric by lazy {
        // With ping lifetime, the count starts over after each metrics ping is sent.
        CounterMetric(
            CommonMetricData(
                category = "app_menu",
                name = "sign_into_sync",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
            )
        )
    }
}
