/*
 * Groups lazily built millisecond timing distributions for page load milestones: page visible, DOM
 * content loaded and first contentful paint. Each milestone is measured twice, once from
 * requestStart and once from responseStart, and time spent in animation frame callbacks is
 * recorded as well. All of them go into the metrics ping with ping lifetime. Paired metrics differ
 * only in name, so a recorder must send each sample to the variant that matches its starting
 * point.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

/**
 * Section of events related to the page load.
 */
internal object PerformancePageload {
    /**
     * Page load from requestStart to pagevisible.
     */
    val loadTime by lazy {
        // Because timing starts at requestStart, the wait between sending the request and
        // receiving the first response byte is part of each sample.
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.pageload",
                name = "load_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }
    /**
     * Page load from responseStart to pagevisible.
     */
    val loadTimeResponsestart by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.pageload",
                name = "load_time_responsestart",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }
    /**
     * Time to DOM Content Load from requestStart.
     */
    val dcl by lazy {
        // The category plus this short name identifies the metric, so the string must stay
        // unchanged for its data to continue.
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.pageload",
                name = "dcl",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }
    /**
     * Time to DOM Content Load from responseStart.
     */
    val dclResponsestart by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.pageload",
                name = "dcl_responsestart",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }
    /**
     * Time to first contentful paint.
     */
    val fcp by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.pageload",
                name = "fcp",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }
    /**
     * Time to first contentful paint from responseStart.
     */
    val fcpResponsestart by lazy {
        // responseStart never precedes requestStart, so for the same load a sample here is no
        // larger than the matching fcp sample.
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.pageload",
                name = "fcp_responsestart",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }
    /**
     * Time spent in requestAnimationFrame callbacks during page load.
     */
    val reqAnimFrameCallback by lazy {
        // This metric has the same name as one in performance.responsiveness. The differing
        // category keeps the two as separate metrics with separate data.
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.pageload",
                name = "req_anim_frame_callback",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }
}
