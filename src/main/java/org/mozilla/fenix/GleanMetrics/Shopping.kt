/*
 * Declares the shopping feature's telemetry as Glean metric objects held in one singleton, each
 * built lazily the first time it is read. Every metric uses category "shopping", ping lifetime and
 * is enabled. All of them are events sent in the "events" ping except the product page visit
 * counter, which goes to the "metrics" ping. Three events carry one optional string extra,
 * supplied through nested data classes whose toExtraRecord turns a non-null field into a one-entry
 * map keyed by the same name the metric lists as its allowed extra. Because each property is lazy,
 * metrics can be read in any order and the first read creates the object.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

/**
 * A singleton, so every caller in the process shares the same metric instances. Each property has
 * its own lazy delegate, so reading one metric builds only that metric and leaves the others
 * uncreated.
 */
object Shopping {

    /**
     * Record when the address bar icon is clicked.
     */
    val addressBarIconClicked: EventMetricType<NoExtraKeys> by lazy {
        // The empty key list matches the NoExtraKeys type parameter, so these events carry no
        // extras. Kotlin's default lazy mode is synchronized, so two threads that read the
        // property first at the same moment still get a single instance.
        EventMetricType(
            CommonMetricData(
                category = "shopping",
                name = "address_bar_icon_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }


    /**
     * Record when the address bar icon is displayed.
     */
    val addressBarIconDisplayed: EventMetricType<NoExtraKeys> by lazy {
        // The stored identity is the category plus the name string, not the Kotlin property name.
        // Renaming the property keeps the data stream, but editing "address_bar_icon_displayed"
        // would start a different one.
        EventMetricType(
            CommonMetricData(
                category = "shopping",
                name = "address_bar_icon_displayed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }


    /**
     * Record an ads exposure.
     */
    val adsExposure: EventMetricType<NoExtraKeys> by lazy {
        // This follows the same pattern as the other event metrics: no extras, sent in "events",
        // and cleared with the ping lifetime.
        EventMetricType(
            CommonMetricData(
                category = "shopping",
                name = "ads_exposure",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }


    /**
     * Count total product page visits.
     */
    val productPageVisits: CounterMetric by lazy {
        // This is the only counter in the object and the only metric sent in the "metrics" ping
        // rather than "events". With ping lifetime, the accumulated count starts over after each
        // ping it is sent in, so a value reflects visits since the last submission.
        CounterMetric(
            CommonMetricData(
                category = "shopping",
                name = "product_page_visits",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }


    /**
     * Record when an ad is clicked.
     */
    val surfaceAdsClicked: EventMetricType<NoExtraKeys> by lazy {
        // An event with no extras. Each name string mirrors its property name in snake_case, and
        // keeping that pairing makes lookups between code and data direct.
        EventMetricType(
            CommonMetricData(
                category = "shopping",
                name = "surface_ads_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }


    /**
     * Record the impression of an Ad.
     */
    val surfaceAdsImpression: EventMetricType<NoExtraKeys> by lazy {
        // An event with no extras. This impression event and the click event above are recorded
        // separately by callers.
        EventMetricType(
            CommonMetricData(
                category = "shopping",
                name = "surface_ads_impression",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }


    /**
     * Record when the ads setting is toggled.
     */
    val surfaceAdsSettingToggled: EventMetricType<SurfaceAdsSettingToggledExtra> by lazy {
        // The "action" entry in the allowed-keys list must match the key that
        // SurfaceAdsSettingToggledExtra.toExtraRecord writes. If either side is renamed alone, the
        // extra no longer lines up with what this metric declares.
        EventMetricType(
            CommonMetricData(
                category = "shopping",
                name = "surface_ads_setting_toggled",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("action")
        )
    }


    /**
     * Record when analyze reviews is clicked while none are available.
     */
    val surfaceAnalyzeReviewsNoneAvailableClicked: EventMetricType<NoExtraKeys> by lazy {
        // An event with no extras, sent in the "events" ping with ping lifetime.
        EventMetricType(
            CommonMetricData(
                category = "shopping",
                name = "surface_analyze_reviews_none_available_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }


    /**
     * Collect event for closing the sheet.
     */
    val surfaceClosed: EventMetricType<SurfaceClosedExtra> by lazy {
        // The single allowed extra "source" matches the key written by
        // SurfaceClosedExtra.toExtraRecord. The type parameter ties record calls to that class.
        EventMetricType(
            CommonMetricData(
                category = "shopping",
                name = "surface_closed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("source")
        )
    }


    /**
     * Record when the shopping surface is displayed.
     */
    val surfaceDisplayed: EventMetricType<SurfaceDisplayedExtra> by lazy {
        // The single allowed extra "view" matches the key written by
        // SurfaceDisplayedExtra.toExtraRecord, and the generic type limits callers to that extras
        // class.
        EventMetricType(
            CommonMetricData(
                category = "shopping",
                name = "surface_displayed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("view")
        )
    }


    /**
     * Record when the settings are expanded.
     */
    val surfaceExpandSettings: EventMetricType<NoExtraKeys> by lazy {
        // An event with no extras, sent in the "events" ping.
        EventMetricType(
            CommonMetricData(
                category = "shopping",
                name = "surface_expand_settings",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }


    /**
     * Record when the "Learn more" link is clicked.
     */
    val surfaceLearnMoreClicked: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "shopping",
                name = "surface_learn_more_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }


    /**
     * Record when the informational state is displayed because there are no ads available.
     */
    val surfaceNoAdsAvailable: EventMetricType<NoExtraKeys> by lazy {
        // This and the next metric record two separate informational states, no ads and no
        // reliability data, as separate event names.
        EventMetricType(
            CommonMetricData(
                category = "shopping",
                name = "surface_no_ads_available",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }


    /**
     * Record when the informational state is displayed because no review reliability is available.
     */
    val surfaceNoReviewReliabilityAvailable: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "shopping",
                name = "surface_no_review_reliability_available",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }


    /**
     * Record when the user clicks on the "Not now" button.
     */
    val surfaceNotNowClicked: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "shopping",
                name = "surface_not_now_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }


    /**
     * Record when our onboarding state is displayed.
     */
    val surfaceOnboardingDisplayed: EventMetricType<NoExtraKeys> by lazy {
        // An event with no extras, recorded each time the onboarding state is shown.
        EventMetricType(
            CommonMetricData(
                category = "shopping",
                name = "surface_onboarding_displayed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }


    /**
     * Record when the user accepts the opt-in.
     */
    val surfaceOptInAccepted: EventMetricType<NoExtraKeys> by lazy {
        // An event with no extras. Acceptance is recorded as its own event name, separate from the
        // "not now" click above.
        EventMetricType(
            CommonMetricData(
                category = "shopping",
                name = "surface_opt_in_accepted",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }


    /**
     * Record when the "Powered by Fakespot" link is clicked on.
     */
    val surfacePoweredByFakespotLinkClicked: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "shopping",
                name = "surface_powered_by_fakespot_link_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }


    /**
     * Record when the reactivated button is clicked.
     */
    val surfaceReactivatedButtonClicked: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "shopping",
                name = "surface_reactivated_button_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }


    /**
     * Record when reanalyze is clicked.
     */
    val surfaceReanalyzeClicked: EventMetricType<NoExtraKeys> by lazy {
        // An event with no extras, sent in the "events" ping with ping lifetime.
        EventMetricType(
            CommonMetricData(
                category = "shopping",
                name = "surface_reanalyze_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }


    /**
     * Record when the review quality explainer URL has been clicked on.
     */
    val surfaceReviewQualityExplainerUrlClicked: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "shopping",
                name = "surface_review_quality_explainer_url_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }


    /**
     * Record when a show more recent reviews button has been clicked on.
     */
    val surfaceShowMoreRecentReviewsClicked: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "shopping",
                name = "surface_show_more_recent_reviews_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }


    /**
     * Record when the privacy policy has been clicked on.
     */
    val surfaceShowPrivacyPolicyClicked: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "shopping",
                name = "surface_show_privacy_policy_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }


    /**
     * Record when the terms of use has been clicked on.
     */
    val surfaceShowTermsClicked: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "shopping",
                name = "surface_show_terms_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }


    /**
     * Record when the stale analysis message is shown.
     */
    val surfaceStaleAnalysisShown: EventMetricType<NoExtraKeys> by lazy {
        // This is the last event metric in the object. Like the others without extras, it pairs
        // NoExtraKeys with an empty key list.
        EventMetricType(
            CommonMetricData(
                category = "shopping",
                name = "surface_stale_analysis_shown",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }
    /**
     * The extras for surfaceAdsSettingToggled. The field defaults to null, so
     * SurfaceAdsSettingToggledExtra() is valid and simply records no extra.
     */
    data class SurfaceAdsSettingToggledExtra(
        val action: String? = null
    ) : EventExtras {
        /**
         * Builds a fresh map on each call. For example, action = "on" gives {"action" to "on"},
         * while action = null gives an empty map, so the event is still recorded, just without the
         * key.
         */
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                // let runs only for a non-null action, which is what leaves the key out entirely
                // instead of storing a null. toString on a String returns the same text.
                action?.let { set("action", action.toString()) }
            }
        }
    }
    /**
     * The extras for surfaceClosed, with a nullable source that defaults to null so the extra is
     * optional.
     */
    data class SurfaceClosedExtra(
        val source: String? = null
    ) : EventExtras {
        /**
         * Works the same way as the ads-toggle extras: source = "x" yields {"source" to "x"}, and
         * a null source yields an empty map.
         */
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                // The key string must stay equal to the "source" entry listed for surfaceClosed.
                source?.let { set("source", source.toString()) }
            }
        }
    }
    /**
     * The extras for surfaceDisplayed. The view field is optional and defaults to null.
     */
    data class SurfaceDisplayedExtra(
        val view: String? = null
    ) : EventExtras {
        /**
         * Returns at most one entry. For example, view = "a" maps to {"view" to "a"}, and a null
         * view produces an empty map.
         */
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                // The key "view" has to match the allowed-extras list given to surfaceDisplayed. A
                // null view skips the set call entirely.
                view?.let { set("view", view.toString()) }
            }
        }
    }
}
