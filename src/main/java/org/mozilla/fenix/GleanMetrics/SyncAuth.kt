/*
 * Defines the Glean event metrics of the sync_auth category as lazily built properties of one
 * singleton object. On first access, each property builds an EventMetricType from a
 * CommonMetricData that sets the category, a snake_case event name, ping lifetime and the events
 * ping as destination. All eleven properties share every setting except the name. None accepts
 * extra keys, so a recorded event carries no key-value data of its own. No property reads another,
 * so they can be touched in any order.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

/**
 * This category captures the sync sign-in flows
 */
object SyncAuth {

    /**
     * The lazy delegate builds the metric on the first read and returns that same instance
     * afterwards, and its default synchronized mode gives concurrent first reads one shared
     * instance; a metric that is never read never builds its CommonMetricData.
     */
    val closed: EventMetricType<NoExtras> by lazy {
        // Glean identifies this metric as sync_auth.closed by joining category and name with a
        // dot, so renaming either field changes the identifier that appears in the events ping.
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "sync_auth",
                lifetime = Lifetime.PING,
                name = "closed",
                sendInPings = listOf("events")
            ),
            allowedExtraKeys = emptyList()
        )
    }

    val opened: EventMetricType<NoExtras> by lazy {
        // Lifetime.PING keeps recorded events only until the events ping that carries them is
        // submitted, after which they are cleared and the next ping starts empty.
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "sync_auth",
                lifetime = Lifetime.PING,
                name = "opened",
                sendInPings = listOf("events")
            ),
            allowedExtraKeys = emptyList()
        )
    }

    val otherExternal: EventMetricType<NoExtras> by lazy {
        // The Kotlin property otherExternal maps to the snake_case name other_external, and the
        // ping reports the Glean name, not the property name.
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "sync_auth",
                lifetime = Lifetime.PING,
                name = "other_external",
                sendInPings = listOf("events")
            ),
            allowedExtraKeys = emptyList()
        )
    }

    val paired: EventMetricType<NoExtras> by lazy {
        // The NoExtras type argument pairs with the empty allowedExtraKeys, so no extra keys can
        // be passed when this event is recorded.
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "sync_auth",
                lifetime = Lifetime.PING,
                name = "paired",
                sendInPings = listOf("events")
            ),
            allowedExtraKeys = emptyList()
        )
    }

    val recovered: EventMetricType<NoExtras> by lazy {
        // With disabled = false, recording goes through; if it were set to true, record calls on
        // this metric would be dropped.
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "sync_auth",
                lifetime = Lifetime.PING,
                name = "recovered",
                sendInPings = listOf("events")
            ),
            allowedExtraKeys = emptyList()
        )
    }

    val scanPairing: EventMetricType<NoExtras> by lazy {
        // Because sendInPings lists only events, scan_pairing occurrences appear in that ping and
        // in no other.
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "sync_auth",
                lifetime = Lifetime.PING,
                name = "scan_pairing",
                sendInPings = listOf("events")
            ),
            allowedExtraKeys = emptyList()
        )
    }

    val signIn: EventMetricType<NoExtras> by lazy {
        // Reported as sync_auth.sign_in; it is a separate event from sign_up and sign_out, and
        // each has its own entry in the ping.
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "sync_auth",
                lifetime = Lifetime.PING,
                name = "sign_in",
                sendInPings = listOf("events")
            ),
            allowedExtraKeys = emptyList()
        )
    }

    val signOut: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "sync_auth",
                lifetime = Lifetime.PING,
                name = "sign_out",
                sendInPings = listOf("events")
            ),
            allowedExtraKeys = emptyList()
        )
    }

    val signUp: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "sync_auth",
                lifetime = Lifetime.PING,
                name = "sign_up",
                sendInPings = listOf("events")
            ),
            allowedExtraKeys = emptyList()
        )
    }

    val useEmail: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "sync_auth",
                lifetime = Lifetime.PING,
                name = "use_email",
                sendInPings = listOf("events")
            ),
            allowedExtraKeys = emptyList()
        )
    }

    val useEmailProblem: EventMetricType<NoExtras> by lazy {
        // Any new sync_auth event needs its own lazy property with a name not used elsewhere in
        // this category, because category plus name must identify exactly one metric.
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "sync_auth",
                lifetime = Lifetime.PING,
                name = "use_email_problem",
                sendInPings = listOf("events")
            ),
            allowedExtraKeys = emptyList()
        )
    }
}
