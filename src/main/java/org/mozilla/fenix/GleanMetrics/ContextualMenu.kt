package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.Lifetime
import mozilla.telemetry.glean.private.NoExtraKeys
import mozilla.telemetry.glean.private.NoExtras

/**
 * Contextual menu metrics.
 */
object ContextualMenu {
    /**
     * Records an event in category `contextual_menu` with name `copy_tapped`.
     *
     * These events will be present in the ping: `events`
     */
    @get:JvmName("copyTapped")
    val copyTapped: EventMetricType<NoExtras> by lazy {
        // The metric object is only built on first access through the lazy getter. The category
        // and name together identify this event, so changing either starts a new event series
        // rather than continuing this one.
        EventMetricType(
            disabled = false,
            category = "contextual_menu",
            lifetime = Lifetime.Ping,
            name = "copy_tapped",
            sendInPings = listOf("events"),
            allowedExtraKeys = emptyList()
        )
    }

    /**
     * Records an event in category `contextual_menu` with name `search_tapped`.
     *
     * These events will be present in the ping: `events`
     */
    @get:JvmName("searchTapped")
    val searchTapped: EventMetricType<NoExtras> by lazy {
        // This event shares the `contextual_menu` category with its siblings and differs only by
        // name. It has no extra keys, so it records nothing beyond the fact that the tap happened.
        EventMetricType(
            disabled = false,
            category = "contextual_menu",
            lifetime = Lifetime.Ping,
            name = "search_tapped",
            sendInPings = listOf("events"),
            allowedExtraKeys = emptyList()
        )
    }

    /**
     * Records an event in category `contextual_menu` with name `select_all_tapped`.
     *
     * These events will be present in the ping: `events`
     */
    @get:JvmName("selectAllTapped")
    val selectAllTapped: EventMetricType<NoExtras> by lazy {
        // The type argument `NoExtras` matches the empty `allowedExtraKeys` list. Adding a key here
        // means changing the type to an extras class as well.
        EventMetricType(
            disabled = false,
            category = "contextual_menu",
            lifetime = Lifetime.Ping,
            name = "select_all_tapped",
            sendInPings = listOf("events"),
            allowedExtraKeys = emptyList()
        )
    }

    /**
     * Records an event in category `contextual_menu` with name `share_tapped`.
     *
     * These events will be present in the ping: `events`
     */
    @get:JvmName("shareTapped")
    val shareTapped: EventMetricType<NoExtras> by lazy {
        // Ping lifetime means stored events are cleared once the `events` ping is sent, so each
        // tap is reported in one ping only.
        EventMetricType(
            disabled = false,
            category = "contextual_menu",
            lifetime = Lifetime.Ping,
            name = "share_tapped",
            sendInPings = listOf("events"),
            allowedExtraKeys = emptyList()
        )
    }
}
