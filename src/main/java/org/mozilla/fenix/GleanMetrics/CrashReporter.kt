package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.Lifetime
import mozilla.telemetry.glean.private.NoExtraKeys
import mozilla.telemetry.glean.private.NoExtras

/**
 * Crash reporter metrics.
 */
object CrashReporter {
    /**
     * Records an event in category `crash_reporter` with name `opened`.
     *
     * These events will be present in the ping: `events`
     */
    @get:JvmName("opened")
    val opened: EventMetricType<NoExtras> by lazy {
        // This event carries no extras, unlike `closed`, which records whether a report was
        // submitted.
        EventMetricType(
            disabled = false,
            category = "crash_reporter",
            lifetime = Lifetime.Ping,
            name = "opened",
            sendInPings = listOf("events"),
            allowedExtraKeys = emptyList()
        )
    }

    /**
     * Records an event in category `crash_reporter` with name `closed`.
     *
     * These events will be present in the ping: `events`
     */
    @get:JvmName("closed")
    val closed: EventMetricType<NoExtras> by lazy {
        // The string "crash_submitted" must stay in step with the `crashSubmitted` entry in
        // `closedKeys`; this list names the key that is sent.
        EventMetricType(
            disabled = false,
            category = "crash_reporter",
            lifetime = Lifetime.Ping,
            name = "closed",
            sendInPings = listOf("events"),
            allowedExtraKeys = listOf("crash_submitted")
        )
    }

    /**
     * An enum with the list of extra keys to use with the [closed] event.
     */
    enum class closedKeys {
        /**
         * Whether a crash report was submitted
         */
        crashSubmitted
    }
}
