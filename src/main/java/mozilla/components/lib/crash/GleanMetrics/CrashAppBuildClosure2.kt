/*
 * Builds a new string metric, app_build in the crash category, on every call as a zero-argument
 * function.
 */
package mozilla.components.lib.crash.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

object CrashAppBuildClosure2 : Function0<StringMetric> {
    /**
     * With ping lifetime, the stored value lasts only until the crash ping is sent.
     */
    override fun invoke(): StringMetric = StringMetric(
        CommonMetricData(
            disabled = false,
            category = "crash",
            lifetime = Lifetime.PING,
            name = "app_build",
            sendInPings = listOf("crash")
        )
    )
}
