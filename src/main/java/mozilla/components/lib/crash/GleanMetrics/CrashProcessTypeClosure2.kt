/*
 * Builds a new string metric, process_type under category crash, whenever this function object is
 * invoked.
 */
package mozilla.components.lib.crash.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

object CrashProcessTypeClosure2 : Function0<StringMetric> {
    /**
     * The value is sent only in the crash ping and, with ping lifetime, is cleared once that ping
     * goes out.
     */
    override fun invoke(): StringMetric = StringMetric(
        CommonMetricData(
            disabled = false,
            category = "crash",
            lifetime = Lifetime.PING,
            name = "process_type",
            sendInPings = listOf("crash")
        )
    )
}
