/*
 * Declares five lazily created Glean metrics, four strings and one datetime, all in the
 * `first_session` category and sent only in the `first-session` ping. Each getter builds its
 * metric object on first access and returns that same instance afterwards. Lifetime.Ping means a
 * recorded value is cleared once that ping is sent.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.private.DatetimeMetricType
import mozilla.telemetry.glean.private.Lifetime
import mozilla.telemetry.glean.private.StringMetricType
import mozilla.telemetry.glean.private.TimeUnit

/**
 * First-session metrics, sent in the `first-session` ping.
 */
object FirstSession {
    /**
     * Record the campaign value
     */
    @get:JvmName("campaign")
    val campaign: StringMetricType by lazy {
        // The category and name together identify the metric, and the four string metrics differ
        // only in `name`, so a copied block must change it.
        StringMetricType(
            disabled = false,
            category = "first_session",
            lifetime = Lifetime.Ping,
            name = "campaign",
            sendInPings = listOf("first-session")
        )
    }

    /**
     * Record the network value
     */
    @get:JvmName("network")
    val network: StringMetricType by lazy {
        StringMetricType(
            disabled = false,
            category = "first_session",
            lifetime = Lifetime.Ping,
            name = "network",
            sendInPings = listOf("first-session")
        )
    }

    /**
     * Record the adgroup value
     */
    @get:JvmName("adgroup")
    val adgroup: StringMetricType by lazy {
        StringMetricType(
            disabled = false,
            category = "first_session",
            lifetime = Lifetime.Ping,
            name = "adgroup",
            sendInPings = listOf("first-session")
        )
    }

    /**
     * Record the creative value
     */
    @get:JvmName("creative")
    val creative: StringMetricType by lazy {
        StringMetricType(
            disabled = false,
            category = "first_session",
            lifetime = Lifetime.Ping,
            name = "creative",
            sendInPings = listOf("first-session")
        )
    }

    /**
     * A timestamp recorded with millisecond precision.
     */
    @get:JvmName("timestamp")
    val timestamp: DatetimeMetricType by lazy {
        // Unlike the string metrics, this takes a time unit, and Millisecond sets the precision
        // kept for the recorded datetime.
        DatetimeMetricType(
            disabled = false,
            category = "first_session",
            lifetime = Lifetime.Ping,
            name = "timestamp",
            sendInPings = listOf("first-session"),
            timeUnit = TimeUnit.Millisecond
        )
    }
}
