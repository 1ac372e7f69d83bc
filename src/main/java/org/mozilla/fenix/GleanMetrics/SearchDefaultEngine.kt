/*
 * Holds Glean metrics describing the current default search engine: two StringMetric values for
 * its code and name, and a UrlMetric for its search URL. All three are built lazily, use category
 * "search.default_engine" and have APPLICATION lifetime. Each set() call replaces the stored
 * value.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.internal.UrlMetric

object SearchDefaultEngine {
    /**
     * The search engine code for the current default engine
     */
    val code: StringMetric by lazy {
        // APPLICATION lifetime keeps the value until the app restarts. Meanwhile it is reported in
        // every "baseline", "dau-reporting" and "metrics" ping sent.
        StringMetric(
            CommonMetricData(
                category = "search.default_engine",
                name = "code",
                sendInPings = listOf("baseline", "dau-reporting", "metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    /**
     * The search engine name for the current default engine
     */
    val name: StringMetric by lazy {
        // This has the same category, pings and lifetime as code, and only the name string
        // differs.
        StringMetric(
            CommonMetricData(
                category = "search.default_engine",
                name = "name",
                sendInPings = listOf("baseline", "dau-reporting", "metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    /**
     * The search URL for the current default engine
     */
    val searchUrl: UrlMetric by lazy {
        // UrlMetric holds a URL rather than free text, and it goes only in the "metrics" ping,
        // unlike code and name.
        UrlMetric(
            CommonMetricData(
                category = "search.default_engine",
                name = "search_url",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

}
