/*
 * Declares a single lazily built millisecond timing distribution for requestAnimationFrame
 * callback time, sent in the metrics ping with ping lifetime.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

/**
 * Section for responsiveness in the page
 */
internal object PerformanceResponsiveness {
    /**
     * Time spent in requestAnimationFrame callbacks.
     */
    val reqAnimFrameCallback by lazy {
        // This metric shares its name with one in performance.pageload. Only the category keeps
        // the two apart.
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.responsiveness",
                name = "req_anim_frame_callback",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }
}
