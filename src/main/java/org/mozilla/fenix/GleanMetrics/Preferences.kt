/*
 * Defines the Glean telemetry metrics under the "preferences" category: eighteen metrics reported
 * in the "metrics" ping (two string lists, five strings and eleven booleans) and one event
 * reported in the "events" ping. Callers reach each metric through the Preferences object and
 * record a value on it, and Glean stores and sends that value according to the lifetime and ping
 * list in its CommonMetricData. Every property is lazy, so no metric object exists until its first
 * access. The category and name pair identifies each metric in the sent data, so changing a name
 * string changes what is reported.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringListMetric
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

/**
 * As a Kotlin object it has one shared instance per process, so each lazy metric below is built at
 * most once and every caller records into the same metric.
 */
public object Preferences {
    /**
     * Holds a list of strings rather than a single value. Kotlin's default lazy mode is
     * synchronized, so threads that read this first at the same time still get one instance.
     */
    public val accessibilityServices: StringListMetric by lazy {
        StringListMetric(
            CommonMetricData(
                category = "preferences",
                name = "accessibility_services",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    /**
     * APPLICATION lifetime keeps a recorded value across metrics pings until the app restarts. For
     * example, a value set once at startup appears in every metrics ping of that run without being
     * set again.
     */
    public val bookmarksSuggestion: BooleanMetric by lazy {
        BooleanMetric(
            CommonMetricData(
                category = "preferences",
                name = "bookmarks_suggestion",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    /**
     * Built the same way as the other booleans, with only the name string differing; that name
     * must stay distinct from the others in this category.
     */
    public val browsingHistorySuggestion: BooleanMetric by lazy {
        BooleanMetric(
            CommonMetricData(
                category = "preferences",
                name = "browsing_history_suggestion",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    public val clipboardSuggestionsEnabled: BooleanMetric by lazy {
        BooleanMetric(
            CommonMetricData(
                category = "preferences",
                name = "clipboard_suggestions_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    /**
     * Holds one free-form string, so consumers of the data see whatever exact text the caller
     * sets.
     */
    public val enhancedTrackingProtection: StringMetric by lazy {
        StringMetric(
            CommonMetricData(
                category = "preferences",
                name = "enhanced_tracking_protection",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    /**
     * The name string keeps the same "etp" prefix as the property name.
     */
    public val etpCustomCookiesSelection: StringMetric by lazy {
        StringMetric(
            CommonMetricData(
                category = "preferences",
                name = "etp_custom_cookies_selection",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    public val inactiveTabsEnabled: BooleanMetric by lazy {
        BooleanMetric(
            CommonMetricData(
                category = "preferences",
                name = "inactive_tabs_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    /**
     * Although the property name reads like a flag, this is a StringMetric, so callers must set a
     * string, not a boolean.
     */
    public val openLinksInAppEnabled: StringMetric by lazy {
        StringMetric(
            CommonMetricData(
                category = "preferences",
                name = "open_links_in_app_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    /**
     * Setting disabled to false lets recording happen. Whether anything is uploaded still depends
     * on Glean's global upload state, not on this flag.
     */
    public val remoteDebuggingEnabled: BooleanMetric by lazy {
        BooleanMetric(
            CommonMetricData(
                category = "preferences",
                name = "remote_debugging_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    public val searchShortcutsEnabled: BooleanMetric by lazy {
        BooleanMetric(
            CommonMetricData(
                category = "preferences",
                name = "search_shortcuts_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    public val searchSuggestionsEnabled: BooleanMetric by lazy {
        BooleanMetric(
            CommonMetricData(
                category = "preferences",
                name = "search_suggestions_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    /**
     * Like every boolean here, a later set during the same run replaces the earlier value instead
     * of adding to it.
     */
    public val signedInSync: BooleanMetric by lazy {
        BooleanMetric(
            CommonMetricData(
                category = "preferences",
                name = "signed_in_sync",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    public val studiesEnabled: BooleanMetric by lazy {
        BooleanMetric(
            CommonMetricData(
                category = "preferences",
                name = "studies_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    /**
     * This is the second list-valued metric. Setting it replaces the whole list, so callers pass
     * the complete set of strings each time.
     */
    public val syncItems: StringListMetric by lazy {
        StringListMetric(
            CommonMetricData(
                category = "preferences",
                name = "sync_items",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    public val telemetryEnabled: BooleanMetric by lazy {
        BooleanMetric(
            CommonMetricData(
                category = "preferences",
                name = "telemetry_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    /**
     * Shares the "metrics" ping and APPLICATION lifetime with the other string metrics above.
     */
    public val toolbarPositionSetting: StringMetric by lazy {
        StringMetric(
            CommonMetricData(
                category = "preferences",
                name = "toolbar_position_setting",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    public val userTheme: StringMetric by lazy {
        StringMetric(
            CommonMetricData(
                category = "preferences",
                name = "user_theme",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    /**
     * This is the last of the metrics-ping values. The event that follows differs in both ping and
     * lifetime.
     */
    public val voiceSearchEnabled: BooleanMetric by lazy {
        BooleanMetric(
            CommonMetricData(
                category = "preferences",
                name = "voice_search_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    // Event without extra keys, sent in the "events" ping
    public val studiesPreferenceEnabled: EventMetricType<NoExtras> by lazy {
        // PING lifetime clears the stored events each time the events ping is sent, unlike the
        // APPLICATION-lifetime values above, which persist for the run. The NoExtras type together
        // with the empty allowedExtraKeys means each record call carries no extra data.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "preferences",
                name = "studies_preference_enabled",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }
}
