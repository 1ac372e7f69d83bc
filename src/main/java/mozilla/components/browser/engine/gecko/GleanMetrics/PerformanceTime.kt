/*
 * Declares seven timing distribution metrics for the Glean telemetry library, all sharing the
 * category performance.time, ping lifetime, millisecond unit and the metrics ping. Each is held in
 * a lazy property of a singleton object, so a metric instance is built only on first read and then
 * reused by every caller. The properties are independent: no call order is needed, and they share
 * no state beyond their common settings.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object PerformanceTime {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still yield one shared
     * instance. With category performance.time and name response_start, the metric's full
     * identifier is performance.time.response_start.
     */
    val responseStart: TimingDistributionMetricType by lazy {
        // Because disabled is false, recorded timings are kept, and the MILLISECOND unit sets the
        // unit in which durations are reported.
        TimingDistributionMetricType(
            CommonMetricData(
                disabled = false,
                category = "performance.time",
                lifetime = Lifetime.PING,
                name = "response_start",
                sendInPings = listOf("metrics")
            ),
            TimeUnit.MILLISECOND
        )
    }

    /**
     * Built exactly like responseStart; only the name dom_interactive differs.
     */
    val domInteractive: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                disabled = false,
                category = "performance.time",
                lifetime = Lifetime.PING,
                name = "dom_interactive",
                sendInPings = listOf("metrics")
            ),
            TimeUnit.MILLISECOND
        )
    }

    val domContentLoadedStart: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                disabled = false,
                category = "performance.time",
                lifetime = Lifetime.PING,
                name = "dom_content_loaded_start",
                sendInPings = listOf("metrics")
            ),
            TimeUnit.MILLISECOND
        )
    }

    /**
     * Shares a name stem with domContentLoadedStart, but each metric collects its own samples and
     * nothing here links the two.
     */
    val domContentLoadedEnd: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                disabled = false,
                category = "performance.time",
                lifetime = Lifetime.PING,
                name = "dom_content_loaded_end",
                sendInPings = listOf("metrics")
            ),
            TimeUnit.MILLISECOND
        )
    }

    val domComplete: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                disabled = false,
                category = "performance.time",
                lifetime = Lifetime.PING,
                name = "dom_complete",
                sendInPings = listOf("metrics")
            ),
            TimeUnit.MILLISECOND
        )
    }

    val loadEventStart: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                disabled = false,
                category = "performance.time",
                lifetime = Lifetime.PING,
                name = "load_event_start",
                sendInPings = listOf("metrics")
            ),
            TimeUnit.MILLISECOND
        )
    }

    val loadEventEnd: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                disabled = false,
                category = "performance.time",
                lifetime = Lifetime.PING,
                name = "load_event_end",
                sendInPings = listOf("metrics")
            ),
            TimeUnit.MILLISECOND
        )
    }
}
