/*
 * Holds three Glean event metrics for progressive web app actions in a singleton, each created by
 * a lazy delegate on first read and then reused. None carries extra keys, and all three share the
 * "progressive_web_app" category and the "events" ping with ping lifetime, so recorded events live
 * only until that ping is submitted.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

/**
 * Metric Types for Progressive Web Apps
 */
public object ProgressiveWebApp {

    /**
     * A PWA homescreen icon is tapped
     */
    public val homescreenTap: EventMetricType<NoExtraKeys> by lazy {
        // Category plus name form the metric's identity, here progressive_web_app.homescreen_tap,
        // so renaming either one changes which metric is reported.
        EventMetricType<NoExtraKeys>(
            CommonMetricData(
                category = "progressive_web_app",
                name = "homescreen_tap",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }

    /**
     * Install PWA option is tapped
     */
    public val installTap: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType<NoExtraKeys>(
            CommonMetricData(
                category = "progressive_web_app",
                name = "install_tap",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }

    /**
     * PWA onboarding canceled
     */
    public val onboardingCancel: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType<NoExtraKeys>(
            CommonMetricData(
                category = "progressive_web_app",
                name = "onboarding_cancel",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }
}
