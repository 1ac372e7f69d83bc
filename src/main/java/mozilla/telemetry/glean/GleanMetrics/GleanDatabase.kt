/*
 * Declares three metrics under the glean.database category, all reported in the metrics ping with
 * ping lifetime: a string for an rkv load error, a memory distribution of size in bytes, and a
 * timing distribution of write time in microseconds. Each metric is built by its own lazy
 * delegate, so reading one does not construct the others.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.MemoryUnit
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.MemoryDistributionMetricType
import mozilla.telemetry.glean.private.TimingDistributionMetricType

@Suppress("LargeClass")
object GleanDatabase {

  @get:JvmName("rkvLoadError")
  val rkvLoadError: StringMetric by lazy {
    StringMetric(
        CommonMetricData(
            category = "glean.database",
            name = "rkv_load_error",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )
  }

  @get:JvmName("size")
  val size: MemoryDistributionMetricType by lazy {
    // MemoryUnit.BYTE makes samples given to this distribution count as bytes.
    MemoryDistributionMetricType(
        CommonMetricData(
            category = "glean.database",
            name = "size",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        MemoryUnit.BYTE
    )
  }

  @get:JvmName("writeTime")
  val writeTime: TimingDistributionMetricType by lazy {
    // MICROSECOND sets the resolution of recorded write timings.
    TimingDistributionMetricType(
        CommonMetricData(
            category = "glean.database",
            name = "write_time",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        TimeUnit.MICROSECOND
    )
  }
}
