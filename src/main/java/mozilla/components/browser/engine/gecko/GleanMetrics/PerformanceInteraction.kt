/*
 * Defines three lazily created timing distributions for how long the browser takes to present the
 * result of user input: keypresses, clicks or mouseups, and tab switches. Each is built on first
 * access, lands in the metrics ping with ping lifetime and uses milliseconds.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

/**
 * Section for probes related to user interaction with the browser
 */
internal object PerformanceInteraction {
    /**
     * Keypress Present Latency
     */
    val keypressPresentLatency by lazy {
        // Glean identifies a metric by its category plus its name. Changing this string starts a
        // new metric instead of continuing this one.
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.interaction",
                name = "keypress_present_latency",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }
    /**
     * Click/Mouseup Present Latency
     */
    val mouseupClickPresentLatency by lazy {
        // Click and mouseup latencies are pooled into this single distribution.
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.interaction",
                name = "mouseup_click_present_latency",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }
    /**
     * Time to composite after a tab switch
     */
    val tabSwitchComposite by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.interaction",
                name = "tab_switch_composite",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }
}
