/*
 * Declares the Glean event metrics for wallpaper onboarding, selection, settings and learn-more
 * clicks. Each metric is built lazily on first access and goes into the "events" ping with ping
 * lifetime. Metrics that carry extras pair with a data class whose toExtraRecord turns its typed
 * fields into string pairs. The keys that method writes must match the key list passed to that
 * metric's EventMetricType.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

@Suppress("ktlint:standard:argument-list-wrapping", "ktlint:standard:max-line-length")
object Wallpapers {
    /**
     * The lazy delegate builds the metric only on first read, so unused metrics cost nothing;
     * NoExtras pairs with the empty key list below.
     */
    val onboardingOpened: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "wallpapers",
                name = "onboarding_opened",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }

    /**
     * The single allowed extra key "is_selected" must match the key written by
     * OnboardingClosedExtra.toExtraRecord.
     */
    val onboardingClosed: EventMetricType<OnboardingClosedExtra> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "wallpapers",
                name = "onboarding_closed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("is_selected")
        )
    }
    data class OnboardingClosedExtra(
        val isSelected: Boolean? = null,
    ) : EventExtras {
        /**
         * A null field is left out rather than written as a string, so OnboardingClosedExtra()
         * yields an empty map, while isSelected = false yields {"is_selected": "false"}.
         */
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            if (isSelected != null) {
                this["is_selected"] = isSelected.toString()
            }
        }
    }

    val onboardingExploreMoreClick: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "wallpapers",
                name = "onboarding_explore_more_click",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }

    /**
     * Allows the three keys name, source and theme_collection, each written by
     * WallpaperSelectedExtra.toExtraRecord.
     */
    val wallpaperSelected: EventMetricType<WallpaperSelectedExtra> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "wallpapers",
                name = "wallpaper_selected",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("name", "source", "theme_collection")
        )
    }
    data class WallpaperSelectedExtra(
        val name: String? = null,
        val source: String? = null,
        val themeCollection: String? = null,
    ) : EventExtras {
        /**
         * Each non-null field is added under its snake_case key; for example, name = "a" and
         * source = "b" with themeCollection null gives {"name": "a", "source": "b"}.
         */
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            if (name != null) {
                this["name"] = name.toString()
            }
            if (source != null) {
                this["source"] = source.toString()
            }
            if (themeCollection != null) {
                this["theme_collection"] = themeCollection.toString()
            }
        }
    }

    val wallpaperSettingsOpened: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "wallpapers",
                name = "wallpaper_settings_opened",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }

    val learnMoreLinkClick: EventMetricType<LearnMoreLinkClickExtra> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "wallpapers",
                name = "learn_more_link_click",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("collection_name", "url")
        )
    }
    data class LearnMoreLinkClickExtra(
        val collectionName: String? = null,
        val url: String? = null,
    ) : EventExtras {
        /**
         * Writes collection_name and url only when set, so a click with no URL records just the
         * collection name.
         */
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            if (collectionName != null) {
                this["collection_name"] = collectionName.toString()
            }
            if (url != null) {
                this["url"] = url.toString()
            }
        }
    }
}
