package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.Lifetime
import mozilla.telemetry.glean.private.NoExtraKeys
import mozilla.telemetry.glean.private.NoExtras

/**
 * Custom tab metrics.
 */
object CustomTab {
    /**
     * Records an event in category `custom_tab` with name `closed`.
     *
     * These events will be present in the ping: `events`
     */
    @get:JvmName("closed")
    val closed: EventMetricType<NoExtras> by lazy {
        // `CustomTab.closed` and `CrashReporter.closed` share a name but sit in different
        // categories, so they remain separate events.
        EventMetricType(
            disabled = false,
            category = "custom_tab",
            lifetime = Lifetime.Ping,
            name = "closed",
            sendInPings = listOf("events"),
            allowedExtraKeys = emptyList()
        )
    }

    /**
     * Records an event in category `custom_tab` with name `action_button`.
     *
     * These events will be present in the ping: `events`
     */
    @get:JvmName("actionButton")
    val actionButton: EventMetricType<NoExtras> by lazy {
        // With lazy initialization, no metric object is created for custom tab events that are
        // never recorded.
        EventMetricType(
            disabled = false,
            category = "custom_tab",
            lifetime = Lifetime.Ping,
            name = "action_button",
            sendInPings = listOf("events"),
            allowedExtraKeys = emptyList()
        )
    }

    /**
     * Records an event in category `custom_tab` with name `menu`.
     *
     * These events will be present in the ping: `events`
     */
    @get:JvmName("menu")
    val menu: EventMetricType<NoExtras> by lazy {
        // This is sent only in the `events` ping and has no extras, so each record marks only that
        // the menu was used.
        EventMetricType(
            disabled = false,
            category = "custom_tab",
            lifetime = Lifetime.Ping,
            name = "menu",
            sendInPings = listOf("events"),
            allowedExtraKeys = emptyList()
        )
    }
}
