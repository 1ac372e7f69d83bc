/*
 * Defines three labeled counters in the metrics ping for searches with ads, ad clicks and
 * in-content searches. Each one pairs an internal plain counter, built eagerly when the object
 * initializes, with a lazily built LabeledMetricType that uses it as the sub-metric. Every label
 * therefore gets its own counter under the same category and name. Ping lifetime resets the counts
 * after each metrics ping.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.private.CounterMetricType
import mozilla.telemetry.glean.private.LabeledMetricType
import mozilla.telemetry.glean.private.Lifetime

object BrowserSearch {
    /**
     * Passed below as subMetric, with category, name and pings matching withAds, so each label's
     * counter is stored as with_ads.
     */
    internal val withAdsLabel = CounterMetricType(
        category = "browser.search",
        lifetime = Lifetime.Ping,
        name = "with_ads",
        sendInPings = listOf("metrics"),
        disabled = false
    )
    val withAds: LabeledMetricType<CounterMetricType> by lazy {
        LabeledMetricType<CounterMetricType>(
            category = "browser.search",
            lifetime = Lifetime.Ping,
            name = "with_ads",
            subMetric = withAdsLabel,
            sendInPings = listOf("metrics"),
            disabled = false
        )
    }

    internal val adClicksLabel = CounterMetricType(
        category = "browser.search",
        lifetime = Lifetime.Ping,
        name = "ad_clicks",
        sendInPings = listOf("metrics"),
        disabled = false
    )
    /**
     * Follows the same pattern as withAds, under the ad_clicks name.
     */
    val adClicks: LabeledMetricType<CounterMetricType> by lazy {
        LabeledMetricType<CounterMetricType>(
            category = "browser.search",
            lifetime = Lifetime.Ping,
            name = "ad_clicks",
            subMetric = adClicksLabel,
            sendInPings = listOf("metrics"),
            disabled = false
        )
    }

    internal val inContentLabel = CounterMetricType(
        category = "browser.search",
        lifetime = Lifetime.Ping,
        name = "in_content",
        sendInPings = listOf("metrics"),
        disabled = false
    )
    val inContent: LabeledMetricType<CounterMetricType> by lazy {
        LabeledMetricType<CounterMetricType>(
            category = "browser.search",
            lifetime = Lifetime.Ping,
            name = "in_content",
            subMetric = inContentLabel,
            sendInPings = listOf("metrics"),
            disabled = false
        )
    }

}
