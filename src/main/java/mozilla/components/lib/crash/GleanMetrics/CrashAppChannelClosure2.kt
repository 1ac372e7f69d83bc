/*
 * Builds a new string metric, app_channel in the crash category, each time the object is invoked.
 */
package mozilla.components.lib.crash.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

object CrashAppChannelClosure2 : Function0<StringMetric> {
    /**
     * Enabled, with ping lifetime, and sent only in the crash ping, so nothing is carried past it.
     */
    override fun invoke(): StringMetric = StringMetric(
        CommonMetricData(
            disabled = false,
            category = "crash",
            lifetime = Lifetime.PING,
            name = "app_channel",
            sendInPings = listOf("crash")
        )
    )
}
