/*
 * Holds three WebRender timing distributions, each created lazily on first access and sent in the
 * "metrics" ping. Their PING lifetime drops the accumulated samples once that ping is sent. Each
 * ping therefore carries only the timings recorded since the previous one.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

/**
 * All three members share the "gfx.webrender" category and the millisecond unit, so their
 * distributions are on the same scale.
 */
object GfxWebrender {

    /**
     * Time taken to build scenes
     */
    val scenebuildTime: TimingDistributionMetricType by lazy {
        // The second constructor argument sets the time unit for this distribution. Changing it to
        // another TimeUnit alters the scale of this metric's reported values.
        TimingDistributionMetricType(
            CommonMetricData(
                category = "gfx.webrender",
                name = "scenebuild_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null
            ), TimeUnit.MILLISECOND
        )
    }

    /**
     * Time taken to swap scenes
     */
    val sceneswapTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "gfx.webrender",
                name = "sceneswap_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null
            ), TimeUnit.MILLISECOND
        )
    }

    /**
     * Duration of the WebRender frame building stage
     */
    val framebuildTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "gfx.webrender",
                name = "framebuild_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null
            ), TimeUnit.MILLISECOND
        )
    }
}
