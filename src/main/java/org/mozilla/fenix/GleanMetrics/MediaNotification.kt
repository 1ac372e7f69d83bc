/*
 * Defines two Glean event metrics for play and pause on background media. Both use the category
 * "media_notification", go in the "events" ping and take no extra fields. Each is built by a lazy
 * delegate on first read of its property and the same instance is returned afterwards, so reading
 * the object alone creates no metric.
 */
@file:Suppress(
    "ENUM_ENTRY_NAME_CASE",
    "EXPERIMENTAL_API_USAGE",
    "EXPERIMENTAL_API_USAGE_ERROR",
    "EXPERIMENTAL_API_USAGE_FUTURE_ERROR",
    "EXPERIMENTAL_UNSIGNED_LITERALS",
    "GrazieInspection",
    "LABEL_NAME_FOLLOWS_CASE",
    "LocalVariableName",
    "LongMethod",
    "NAME_SHADOWING",
    "NESTED_CLASS_IN_EXTERNAL_INTERFACE",
    "NewApi",
    "PackageDirectoryMismatch",
    "RemoveRedundantQualifierName",
    "REDUNDANT_PUBLIC_MODIFIER",
    "SpellCheckingInspection",
    "TopLevelPropertyNaming",
    "unused"
)

package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.Lifetime
import mozilla.telemetry.glean.private.NoExtraKeys
import mozilla.telemetry.glean.private.NoExtras

/**
 * This category captures events from playing media in the background.
 */
object MediaNotification {

    /**
     * User pressed play on background media. Records the beginning of an interaction with media.
     */
    @get:JvmName("play")
    val play: EventMetricType<NoExtras> by lazy {
        // With Lifetime.Ping, recorded events are kept only until the next "events" ping is sent.
        // The empty key list matches the NoExtras type, so no extra fields can be attached.
        EventMetricType<NoExtras>(
            disabled = false,
            category = "media_notification",
            lifetime = Lifetime.Ping,
            name = "play",
            sendInPings = listOf("events"),
            allowedExtraKeys = emptyList()
        )
    }

    /**
     * User pressed pause on background media.
     */
    @get:JvmName("pause")
    val pause: EventMetricType<NoExtras> by lazy {
        // Category, lifetime and ping are the same as for play, so the name alone tells the two
        // events apart.
        EventMetricType<NoExtras>(
            disabled = false,
            category = "media_notification",
            lifetime = Lifetime.Ping,
            name = "pause",
            sendInPings = listOf("events"),
            allowedExtraKeys = emptyList()
        )
    }
}
