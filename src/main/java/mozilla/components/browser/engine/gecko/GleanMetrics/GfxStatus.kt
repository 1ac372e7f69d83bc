/*
 * Declares three graphics-status Glean metrics, each built lazily and sent in the "metrics" ping.
 * Their USER lifetime keeps a recorded value across pings instead of clearing it after each send.
 * Callers set values through the returned handles; nothing here records data.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

/**
 * Each metric is identified by its category joined to its name, e.g. "gfx.status.compositor".
 * Changing either string changes the reported metric.
 */
object GfxStatus {

    /**
     * Indicate the actual used compositor
     */
    val compositor: StringMetric by lazy {
        // The metric is built only on the first read of the property, so loading the object alone
        // creates no metric instances.
        StringMetric(
            CommonMetricData(
                category = "gfx.status",
                name = "compositor",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.USER,
                disabled = false,
                dynamicLabel = null
            )
        )
    }

    /**
     * Indicate the last used compositor version
     */
    val lastCompositorGeckoVersion: StringMetric by lazy {
        StringMetric(
            CommonMetricData(
                category = "gfx.status",
                name = "last_compositor_gecko_version",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.USER,
                disabled = false,
                dynamicLabel = null
            )
        )
    }

    /**
     * Indicate whether headless mode is used
     */
    val headless: BooleanMetric by lazy {
        // Unlike the two string metrics, this one holds a single true/false value under the same
        // category, ping and lifetime.
        BooleanMetric(
            CommonMetricData(
                category = "gfx.status",
                name = "headless",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.USER,
                disabled = false,
                dynamicLabel = null
            )
        )
    }
}
