/*
 * Declares two Glean timing distributions in the gfx.content category, recorded in milliseconds,
 * sent in the metrics ping and reset after each send. Both are created lazily on first use, and
 * paintTime and fullPaintTime share every setting except their names.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object GfxContent {
  val paintTime by lazy {
    TimingDistributionMetricType(
        CommonMetricData(
        category = "gfx.content",
        name = "paint_time",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
    ), timeUnit = TimeUnit.MILLISECOND)
  }

  val fullPaintTime by lazy {
    TimingDistributionMetricType(
        CommonMetricData(
        category = "gfx.content",
        name = "full_paint_time",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
    ), timeUnit = TimeUnit.MILLISECOND)
  }
}
