/*
 * Holds a single event metric, glean.restarted, which carries no extra keys and is sent with
 * all-pings; the metric object is created on first read.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

@Suppress("LargeClass")
object Glean {

  /**
   * Java callers see this getter as restarted() instead of getRestarted().
   */
  @get:JvmName("restarted")
  val restarted: EventMetricType<NoExtras> by lazy {
    EventMetricType<NoExtras>(
        CommonMetricData(
            category = "glean",
            name = "restarted",
            sendInPings = listOf("all-pings"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf()
    )
  }
}
