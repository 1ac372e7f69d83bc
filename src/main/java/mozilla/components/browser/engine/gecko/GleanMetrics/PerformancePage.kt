/*
 * Holds two lazily built page-level timing distributions: time to the first non-blank paint and
 * total content page load. Both are built on first access, are reported in the metrics ping with
 * ping lifetime and are measured in milliseconds.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

/**
 * Page-level performance metrics
 */
internal object PerformancePage {
    /**
     * Time to first non-blank paint
     */
    val nonBlankPaint by lazy {
        // Ping lifetime means the accumulated samples are cleared each time the metrics ping is
        // submitted.
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.page",
                name = "non_blank_paint",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }
    /**
     * Page Load
     */
    val totalContentPageLoad by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.page",
                name = "total_content_page_load",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }
}
