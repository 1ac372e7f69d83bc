/*
 * Declares three Glean quantity metrics in the gfx.display category, named count, primary_width
 * and primary_height, all sent in the metrics ping. USER lifetime keeps the last set value across
 * pings and application restarts until user data is cleared, so the values need not be set again
 * each session.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.QuantityMetric

object GfxDisplay {
  val count by lazy {
    QuantityMetric(
        CommonMetricData(
        category = "gfx.display",
        name = "count",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.USER,
        disabled = false
    ))
  }

  val primaryWidth by lazy {
    QuantityMetric(
        CommonMetricData(
        category = "gfx.display",
        name = "primary_width",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.USER,
        disabled = false
    ))
  }

  val primaryHeight by lazy {
    QuantityMetric(
        CommonMetricData(
        category = "gfx.display",
        name = "primary_height",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.USER,
        disabled = false
    ))
  }
}
