/*
 * Builds a new string metric, moz_crash_reason in the crash category, on every invocation.
 */
package mozilla.components.lib.crash.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

object CrashMozCrashReasonClosure2 : Function0<StringMetric> {
    /**
     * Ping lifetime ties the value to the crash ping, its only destination, and clears it once the
     * ping is sent.
     */
    override fun invoke(): StringMetric = StringMetric(
        CommonMetricData(
            disabled = false,
            category = "crash",
            lifetime = Lifetime.PING,
            name = "moz_crash_reason",
            sendInPings = listOf("crash")
        )
    )
}
