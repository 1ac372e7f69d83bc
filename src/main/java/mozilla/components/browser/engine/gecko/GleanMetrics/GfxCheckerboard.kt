/*
 * Declares four Glean metrics in the gfx.checkerboard category, all sent in the metrics ping. PING
 * lifetime means each ping carries only what was recorded since the previous one. Two timing
 * distributions take millisecond durations, and two custom distributions take counts on
 * exponential buckets. Each metric is built by a Kotlin lazy delegate on first access, so no
 * metric object exists until something records to it.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.HistogramType
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.CustomDistributionMetricType
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object GfxCheckerboard {
  val duration by lazy {
    TimingDistributionMetricType(
        CommonMetricData(
        category = "gfx.checkerboard",
        name = "duration",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
    ), timeUnit = TimeUnit.MILLISECOND)
  }

  /**
   * Fifty exponential buckets cover 1 to 66355200, so bucket widths grow with the value and small
   * counts keep finer resolution than large ones.
   */
  val peakPixelCount by lazy {
    CustomDistributionMetricType(
        CommonMetricData(
        category = "gfx.checkerboard",
        name = "peak_pixel_count",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
    ), rangeMin = 1, rangeMax = 66355200, bucketCount = 50, histogramType = HistogramType.EXPONENTIAL)
  }

  val potentialDuration by lazy {
    TimingDistributionMetricType(
        CommonMetricData(
        category = "gfx.checkerboard",
        name = "potential_duration",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
    ), timeUnit = TimeUnit.MILLISECOND)
  }

  /**
   * Uses the same bucket shape as peakPixelCount, but with a much larger upper bound of
   * 1073741824.
   */
  val severity by lazy {
    CustomDistributionMetricType(
        CommonMetricData(
        category = "gfx.checkerboard",
        name = "severity",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
    ), rangeMin = 1, rangeMax = 1073741824, bucketCount = 50, histogramType = HistogramType.EXPONENTIAL)
  }
}
