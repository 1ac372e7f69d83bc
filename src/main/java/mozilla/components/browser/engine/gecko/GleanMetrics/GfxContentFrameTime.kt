/*
 * Declares the Glean metrics for content frame timing: five custom distributions of frame times
 * and one labeled counter of reasons, all sent in the metrics ping with PING lifetime. Four
 * distributions share exponential buckets over 1 to 5000, while fromVsync uses linear buckets
 * instead. The labeled counter is assembled from an eagerly built CounterMetric that serves as its
 * per-label template. As a result, reasonLabel exists as soon as the object initialises, while the
 * other metrics wait for their first access.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.HistogramType
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.CustomDistributionMetricType
import mozilla.telemetry.glean.private.LabeledMetricType

object GfxContentFrameTime {
  val fromPaint by lazy {
    CustomDistributionMetricType(
        CommonMetricData(
        category = "gfx.content.frame_time",
        name = "from_paint",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
    ), rangeMin = 1, rangeMax = 5000, bucketCount = 50, histogramType = HistogramType.EXPONENTIAL)
  }

  /**
   * Equal-width linear buckets across 8 to 792 give the same resolution at every value, unlike the
   * exponential buckets of the sibling distributions.
   */
  val fromVsync by lazy {
    CustomDistributionMetricType(
        CommonMetricData(
        category = "gfx.content.frame_time",
        name = "from_vsync",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
    ), rangeMin = 8, rangeMax = 792, bucketCount = 100, histogramType = HistogramType.LINEAR)
  }

  val withSvg by lazy {
    CustomDistributionMetricType(
        CommonMetricData(
        category = "gfx.content.frame_time",
        name = "with_svg",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
    ), rangeMin = 1, rangeMax = 5000, bucketCount = 50, histogramType = HistogramType.EXPONENTIAL)
  }

  val withoutResourceUpload by lazy {
    CustomDistributionMetricType(
        CommonMetricData(
        category = "gfx.content.frame_time",
        name = "without_resource_upload",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
    ), rangeMin = 1, rangeMax = 5000, bucketCount = 50, histogramType = HistogramType.EXPONENTIAL)
  }

  val withoutUpload by lazy {
    CustomDistributionMetricType(
        CommonMetricData(
        category = "gfx.content.frame_time",
        name = "without_upload",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
    ), rangeMin = 1, rangeMax = 5000, bucketCount = 50, histogramType = HistogramType.EXPONENTIAL)
  }

  /**
   * Template counter passed as subMetric to reason, carrying the same category, name, pings and
   * lifetime. It is not lazy, so it is constructed when the object initialises, even if reason is
   * never touched.
   */
  val reasonLabel = CounterMetric(
        CommonMetricData(
        category = "gfx.content.frame_time",
        name = "reason",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
    ))

  /**
   * Only the eight listed labels are kept as separate counters, and callers increment the counter
   * under one of these labels.
   */
  val reason by lazy {
    LabeledMetricType<CounterMetric>(
      disabled = false,
      category = "gfx.content.frame_time",
      lifetime = Lifetime.PING,
      name = "reason",
      sendInPings = listOf("metrics"),
      subMetric = reasonLabel,
      labels = setOf("missed_composite", "missed_composite_long", "missed_composite_low", "missed_composite_mid", "no_vsync", "no_vsync_no_id", "on_time", "slow_composite")
    )
  }
}
