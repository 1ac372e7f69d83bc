package mozilla.components.lib.crash.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringListMetric
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.internal.TimespanMetric

/**
 * Properties of the system, the environment, and the resource constraints
 */
object Environment {

    /**
     * If true, the session is in headless mode.
     */
    val headlessMode by lazy {
        // All three environment metrics go only into the "crash" ping with PING lifetime, so their
        // values describe just the crash being reported.
        BooleanMetric(
            CommonMetricData(
                category = "environment",
                lifetime = Lifetime.PING,
                name = "headless_mode",
                sendInPings = listOf("crash"),
                disabled = false
            )
        )
    }

    /**
     * List of enabled experimental features.
     */
    val experimentalFeatures by lazy {
        // Holds a list of feature names rather than one string, so every enabled feature can be
        // recorded in a single value.
        StringListMetric(
            CommonMetricData(
                category = "environment",
                lifetime = Lifetime.PING,
                name = "experimental_features",
                sendInPings = listOf("crash"),
                disabled = false
            )
        )
    }

    /**
     * Duration of the session.
     *
     * The measurement is in milliseconds.
     */
    val uptime by lazy {
        // Recorded with millisecond resolution, so a session of 2.5 seconds is reported as 2500.
        // Changing the TimeUnit changes the unit of every stored value.
        TimespanMetric(
            CommonMetricData(
                category = "environment",
                lifetime = Lifetime.PING,
                name = "uptime",
                sendInPings = listOf("crash"),
                disabled = false
            ), TimeUnit.MILLISECOND
        )
    }
}
