/*
 * Defines the glean.baseline duration timespan, which is reported only in the baseline ping and
 * measured in seconds; it is built lazily on first access.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.internal.TimespanMetric

@Suppress("LargeClass")
object GleanBaseline {

  @get:JvmName("duration")
  val duration: TimespanMetric by lazy {
    // TimeUnit.SECOND sets the unit in which recorded spans are expressed.
    TimespanMetric(
        CommonMetricData(
            category = "glean.baseline",
            name = "duration",
            sendInPings = listOf("baseline"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        TimeUnit.SECOND
    )
  }
}
