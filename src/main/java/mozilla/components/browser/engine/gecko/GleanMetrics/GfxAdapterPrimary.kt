/*
 * Defines metrics for the primary graphics adapter under the "gfx.adapter.primary" category as
 * lazily built Glean metrics. There are string metrics for the adapter name, GPU IDs and driver
 * details, plus a quantity metric for GPU RAM. Each object is created on the first read of its
 * property and then reused. All nine metrics are sent in the "metrics" ping with USER lifetime, so
 * a recorded value persists across pings until it is overwritten or user data is cleared.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.QuantityMetric
import mozilla.telemetry.glean.internal.StringMetric

/**
 * Each Kotlin property maps to a snake_case metric name, for example vendorId is reported as
 * vendor_id, so editing a name string changes which metric the value lands in.
 */
object GfxAdapterPrimary {

  /**
   * The human-readable name of the primary gfx adapter
   */
  val description by lazy {
    StringMetric(
      CommonMetricData(
        category = "gfx.adapter.primary",
        name = "description",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.USER,
        disabled = false
      )
    )
  }

  /**
   * The vendor ID of the GPU
   */
  val vendorId by lazy {
    StringMetric(
      CommonMetricData(
        category = "gfx.adapter.primary",
        name = "vendor_id",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.USER,
        disabled = false
      )
    )
  }

  /**
   * The device ID of the GPU
   */
  val deviceId by lazy {
    StringMetric(
      CommonMetricData(
        category = "gfx.adapter.primary",
        name = "device_id",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.USER,
        disabled = false
      )
    )
  }

  /**
   * The subsystem ID of the GPU
   */
  val subsystemId by lazy {
    StringMetric(
      CommonMetricData(
        category = "gfx.adapter.primary",
        name = "subsystem_id",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.USER,
        disabled = false
      )
    )
  }

  /**
   * The RAM available on the GPU
   */
  val ram by lazy {
    // A QuantityMetric holds a single integer rather than text, and no unit is attached here, so
    // the meaning of the number rests on whoever sets it.
    QuantityMetric(
      CommonMetricData(
        category = "gfx.adapter.primary",
        name = "ram",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.USER,
        disabled = false
      )
    )
  }

  /**
   * The list of driver filenames
   */
  val driverFiles by lazy {
    // Although it describes a list of filenames, this is a single StringMetric, so several names
    // have to be joined into one string before being set.
    StringMetric(
      CommonMetricData(
        category = "gfx.adapter.primary",
        name = "driver_files",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.USER,
        disabled = false
      )
    )
  }

  /**
   * The company which provides the driver
   */
  val driverVendor by lazy {
    StringMetric(
      CommonMetricData(
        category = "gfx.adapter.primary",
        name = "driver_vendor",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.USER,
        disabled = false
      )
    )
  }

  /**
   * The human-readable driver version
   */
  val driverVersion by lazy {
    StringMetric(
      CommonMetricData(
        category = "gfx.adapter.primary",
        name = "driver_version",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.USER,
        disabled = false
      )
    )
  }

  /**
   * The driver date
   */
  val driverDate by lazy {
    StringMetric(
      CommonMetricData(
        category = "gfx.adapter.primary",
        name = "driver_date",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.USER,
        disabled = false
      )
    )
  }
}
