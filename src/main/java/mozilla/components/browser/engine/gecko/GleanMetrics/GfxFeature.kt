/*
 * Declares one lazily created Glean string metric named webrender, sent in the metrics ping.
 * APPLICATION lifetime clears its value when the application restarts.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

object GfxFeature {
  val webrender by lazy {
    StringMetric(
        CommonMetricData(
        category = "gfx.feature",
        name = "webrender",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.APPLICATION,
        disabled = false
    ))
  }
}
