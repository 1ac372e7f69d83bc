/*
 * Defines the GeckoView telemetry metrics under the "geckoview" category as Glean metric objects
 * that are built the first time their property is read. These are string metrics for the library
 * version and build id, timing distributions for content process lifetime, page loads, page
 * reloads and runtime startup, and custom distributions for site-origin counts. Callers record
 * values through the returned objects. All eight metrics are sent in the "metrics" ping, and none
 * are disabled.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.HistogramType
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.CustomDistributionMetricType
import mozilla.telemetry.glean.private.TimingDistributionMetricType

/**
 * As a singleton, each lazy metric is created at most once per process and shared by every caller,
 * and Kotlin's default lazy initializer synchronizes that first creation across threads.
 */
object Geckoview {

  /**
   * The version of the GeckoView library
   */
  val version by lazy {
    // USER lifetime keeps the stored string across sent pings instead of clearing it, so a value
    // set once is still present in later "metrics" pings.
    StringMetric(
      CommonMetricData(
        category = "geckoview",
        name = "version",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.USER,
        disabled = false
      )
    )
  }

  /**
   * The build id of the GeckoView library
   */
  val buildId by lazy {
    StringMetric(
      CommonMetricData(
        category = "geckoview",
        name = "build_id",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.USER,
        disabled = false
      )
    )
  }

  /**
   * The lifetime of a Gecko content process
   */
  val contentProcessLifetime by lazy {
    // PING lifetime clears the collected samples once the "metrics" ping is sent, so each ping
    // carries only durations recorded since the previous one, kept at millisecond resolution.
    TimingDistributionMetricType(
      CommonMetricData(
        category = "geckoview",
        name = "content_process_lifetime",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
      ),
      TimeUnit.MILLISECOND
    )
  }

  /**
   * Page load progress time, in milliseconds.
   */
  val pageLoadProgressTime by lazy {
    TimingDistributionMetricType(
      CommonMetricData(
        category = "geckoview",
        name = "page_load_progress_time",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
      ),
      TimeUnit.MILLISECOND
    )
  }

  /**
   * Page load time, in milliseconds.
   */
  val pageLoadTime by lazy {
    TimingDistributionMetricType(
      CommonMetricData(
        category = "geckoview",
        name = "page_load_time",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
      ),
      TimeUnit.MILLISECOND
    )
  }

  /**
   * Page reload time, in milliseconds.
   */
  val pageReloadTime by lazy {
    TimingDistributionMetricType(
      CommonMetricData(
        category = "geckoview",
        name = "page_reload_time",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
      ),
      TimeUnit.MILLISECOND
    )
  }

  /**
   * Startup time of the GeckoRuntime, in milliseconds.
   */
  val startupRuntime by lazy {
    TimingDistributionMetricType(
      CommonMetricData(
        category = "geckoview",
        name = "startup_runtime",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
      ),
      TimeUnit.MILLISECOND
    )
  }

  /**
   * The number of document site origins.
   */
  val documentSiteOrigins by lazy {
    // The arguments after the metadata set a range of 0 to 100 with 50 exponentially spaced
    // buckets, so small origin counts fall into narrower buckets than counts near 100.
    CustomDistributionMetricType(
      CommonMetricData(
        category = "geckoview",
        name = "document_site_origins",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
      ),
      0L, 100L, 50L,
      HistogramType.EXPONENTIAL
    )
  }

  /**
   * The number of document site origins per document.
   */
  val perDocumentSiteOrigins by lazy {
    // Uses the same range, bucket count and spacing as documentSiteOrigins, so the two
    // distributions line up bucket for bucket.
    CustomDistributionMetricType(
      CommonMetricData(
        category = "geckoview",
        name = "per_document_site_origins",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
      ),
      0L, 100L, 50L,
      HistogramType.EXPONENTIAL
    )
  }
}
