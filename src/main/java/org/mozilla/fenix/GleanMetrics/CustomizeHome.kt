package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType

/**
 *  customize_home
 */
object CustomizeHome {

    /**
     * State of the bookmarks toggle in the customize home settings.
     *
     * Generated from `customize_home.bookmarks`.
     */
    val bookmarks by lazy {
        // Built on first access by the lazy delegate, so no metric object exists until a toggle
        // state is recorded; the application lifetime keeps the value until the app process ends.
        BooleanMetric(
            CommonMetricData(
                category = "customize_home",
                name = "bookmarks",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    /**
     * State of the contile toggle in the customize home settings.
     *
     * Generated from `customize_home.contile`.
     */
    val contile by lazy {
        // Unlike the other toggles, this one is also sent in the "topsites-impression" ping, so
        // its state travels with those pings as well as with "metrics".
        BooleanMetric(
            CommonMetricData(
                category = "customize_home",
                name = "contile",
                sendInPings = listOf("metrics", "topsites-impression"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    /**
     * State of the jump back in toggle in the customize home settings.
     *
     * Generated from `customize_home.jump_back_in`.
     */
    val jumpBackIn by lazy {
        BooleanMetric(
            CommonMetricData(
                category = "customize_home",
                name = "jump_back_in",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    /**
     * State of the most visited sites toggle in the customize home settings.
     *
     * Generated from `customize_home.most_visited_sites`.
     */
    val mostVisitedSites by lazy {
        BooleanMetric(
            CommonMetricData(
                category = "customize_home",
                name = "most_visited_sites",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    /**
     * State of the opening screen preference in the customize home settings.
     *
     * Generated from `customize_home.opening_screen`.
     */
    val openingScreen by lazy {
        // A string rather than a boolean, because the opening screen is a choice among several
        // options, not an on/off state.
        StringMetric(
            CommonMetricData(
                category = "customize_home",
                name = "opening_screen",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    /**
     * State of the pocket toggle in the customize home settings.
     *
     * Generated from `customize_home.pocket`.
     */
    val pocket by lazy {
        BooleanMetric(
            CommonMetricData(
                category = "customize_home",
                name = "pocket",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    /**
     * Whether or not a preference was toggled on / off.
     *
     * Generated from `customize_home.preference_toggled`.
     */
    val preferenceToggled: EventMetricType<PreferenceToggledExtra> by lazy {
        // The listed extra keys must match the keys written by
        // PreferenceToggledExtra.toExtraRecord; a key missing from this list would not be among
        // the allowed extras.
        EventMetricType<PreferenceToggledExtra>(
            CommonMetricData(
                category = "customize_home",
                name = "preference_toggled",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("enabled", "preference_key")
        )
    }

    /**
     * Both fields default to null so callers can record the event with only the extras they know.
     */
    data class PreferenceToggledExtra(
        /**
         * Whether the preference is being enabled, `true` if enabled, `false` otherwise.
         */
        val enabled: Boolean? = null,
        /**
         * The key of the preference that was toggled.
         */
        val preferenceKey: String? = null
    ) : EventExtras {
        /**
         * Null fields are left out of the map rather than written as "null", so an extra built
         * with no arguments yields an empty map.
         */
        override fun toExtraRecord(): Map<String, String> = mutableMapOf<String, String>().apply {
            enabled?.let {
                // A Boolean is sent as the text "true" or "false", since extras are
                // string-to-string.
                put("enabled", it.toString())
            }
            // The property name is camel case, but the key is written as "preference_key" to match
            // the name declared for the event.
            preferenceKey?.let {
                put("preference_key", it.toString())
            }
        }
    }

    /**
     * State of the recently visited toggle in the customize home settings.
     *
     * Generated from `customize_home.recently_visited`.
     */
    val recentlyVisited by lazy {
        // Same shape as the other toggles: application lifetime, sent only in the "metrics" ping.
        BooleanMetric(
            CommonMetricData(
                category = "customize_home",
                name = "recently_visited",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    /**
     * State of the sponsored pocket toggle in the customize home settings.
     *
     * Generated from `customize_home.sponsored_pocket`.
     */
    val sponsoredPocket by lazy {
        BooleanMetric(
            CommonMetricData(
                category = "customize_home",
                name = "sponsored_pocket",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }
}
