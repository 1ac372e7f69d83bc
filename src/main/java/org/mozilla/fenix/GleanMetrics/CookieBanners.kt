package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.UrlMetric
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

/**
 * Suppresses style checks that a long list of metric definitions in one object would otherwise
 * trip.
 */
@Suppress(
        "LargeClass",
        "LongMethod",
        "ClassNaming"
)
/**
 * Each metric is built lazily on first access, so merely loading this object registers nothing.
 * The category and name strings identify the metric in Glean and must match its definition
 * elsewhere.
 */
object CookieBanners {
    /**
     * Recorded when the user dismisses the cookie banner
     * handling CFR.
     *
     * This metric was generated to correspond to the Glean
     * event `cookie_banners.cfr_dismissal`.
     */
    val cfrDismissal: EventMetricType<NoExtraKeys> by lazy {
        // An empty allowed-keys list pairs with NoExtraKeys, so this event carries no extras. The
        // same holds for the other NoExtraKeys events in this object.
        EventMetricType(
            CommonMetricData(
                category = "cookie_banners",
                name = "cfr_dismissal",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }

    /**
     * Recorded when the user is shown the CFR for cookie
     * banner handling.
     *
     * This metric was generated to correspond to the Glean
     * event `cookie_banners.cfr_shown`.
     */
    val cfrShown: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "cookie_banners",
                name = "cfr_shown",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }

    /**
     * Recorded when the user adds an exception for a site.
     *
     * This metric was generated to correspond to the Glean
     * event `cookie_banners.exception_added`.
     */
    val exceptionAdded: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "cookie_banners",
                name = "exception_added",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }

    /**
     * Recorded when the user removes an exception for a site.
     *
     * This metric was generated to correspond to the Glean
     * event `cookie_banners.exception_removed`.
     */
    val exceptionRemoved: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "cookie_banners",
                name = "exception_removed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }

    /**
     * Recorded when the user presses the report site
     * button.
     *
     * This metric was generated to correspond to the Glean
     * event `cookie_banners.report_domain_site_button`.
     */
    val reportDomainSiteButton: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "cookie_banners",
                name = "report_domain_site_button",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }

    /**
     * Recorded when the user presses the cancel button in
     * the report site form.
     *
     * This metric was generated to correspond to the Glean
     * event `cookie_banners.report_site_cancel_button`.
     */
    val reportSiteCancelButton: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "cookie_banners",
                name = "report_site_cancel_button",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }

    /**
     * Set when the user sends a report about the site.
     *
     * This metric was generated to correspond to the Glean
     * metric `cookie_banners.report_site_domain`.
     */
    val reportSiteDomain: UrlMetric by lazy {
        // Unlike the event metrics here, this URL is sent only in the "cookie-banner-report-site"
        // ping, so it travels apart from the events ping. With Lifetime.PING it holds until that
        // ping is sent.
        UrlMetric(
            CommonMetricData(
                category = "cookie_banners",
                name = "report_site_domain",
                sendInPings = listOf("cookie-banner-report-site"),
                lifetime = Lifetime.PING,
                disabled = false
            )        )
    }

    /**
     * Recorded when the Cookie Banner setting changes.
     *
     * This metric was generated to correspond to the Glean
     * event `cookie_banners.setting_changed_pmb`.
     */
    val settingChangedPmb: EventMetricType<SettingChangedPmbExtra> by lazy {
        // The last argument lists the allowed extra keys for this event. It must stay in step with
        // SettingChangedPmbExtra.toExtraRecord, which writes exactly this key.
        EventMetricType(
            CommonMetricData(
                category = "cookie_banners",
                name = "setting_changed_pmb",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("cookie_banner_setting")
        )
    }

    /**
     * Extra keys for the `cookie_banners.setting_changed_pmb` event.
     *
     * @param cookieBannerSetting the new cookie banner setting
     */
    data class SettingChangedPmbExtra(
        val cookieBannerSetting: String? = null
    ) : EventExtras {
        /**
         * Builds the extras map sent with a setting_changed_pmb event. A null cookieBannerSetting
         * gives an empty map, so the event is recorded with no extras rather than with an empty or
         * "null" value.
         */
        override fun toExtraRecord(): Map<String, String> {
            // Only keys with a value are recorded
            val map = mutableMapOf<String, String>()
            this.cookieBannerSetting?.let {
                // The key must match the one declared in settingChangedPmb's allowed extra keys
                // list, "cookie_banner_setting"; a key not in that list would not line up with the
                // registered metric.
                map.put("cookie_banner_setting", it.toString())
            }
            return map
        }
    }

    /**
     * Recorded when the user visits the cookie banner panel.
     *
     * This metric was generated to correspond to the Glean
     * event `cookie_banners.visited_panel`.
     */
    val visitedPanel: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "cookie_banners",
                name = "visited_panel",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }
}
