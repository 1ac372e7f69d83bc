/*
 * Exposes one string metric, experimentation_id under glean.client.annotation, which is sent with
 * all-pings and uses APPLICATION lifetime rather than the PING lifetime given to the other metrics
 * in this document.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

@Suppress("LargeClass")
object GleanClientAnnotation {

  @get:JvmName("experimentationId")
  val experimentationId: StringMetric by lazy {
    StringMetric(
        CommonMetricData(
            category = "glean.client.annotation",
            name = "experimentation_id",
            sendInPings = listOf("all-pings"),
            lifetime = Lifetime.APPLICATION,
            disabled = false
        )
    )
  }
}
