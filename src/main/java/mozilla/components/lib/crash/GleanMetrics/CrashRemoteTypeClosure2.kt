/*
 * Builds a new string metric, remote_type in the crash category, whenever it is invoked.
 */
package mozilla.components.lib.crash.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

object CrashRemoteTypeClosure2 : Function0<StringMetric> {
    /**
     * Enabled, with ping lifetime, and listed only for the crash ping, so the value is cleared
     * once that ping is sent.
     */
    override fun invoke(): StringMetric = StringMetric(
        CommonMetricData(
            disabled = false,
            category = "crash",
            lifetime = Lifetime.PING,
            name = "remote_type",
            sendInPings = listOf("crash")
        )
    )
}
