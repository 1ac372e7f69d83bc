/*
 * Builds a new string metric, cause under category crash, on every invocation of this function
 * object.
 */
package mozilla.components.lib.crash.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

object CrashCauseClosure2 : Function0<StringMetric> {
    /**
     * The value belongs only to the crash ping and, with ping lifetime, is cleared after sending.
     */
    override fun invoke(): StringMetric = StringMetric(
        CommonMetricData(
            disabled = false,
            category = "crash",
            lifetime = Lifetime.PING,
            name = "cause",
            sendInPings = listOf("crash")
        )
    )
}
