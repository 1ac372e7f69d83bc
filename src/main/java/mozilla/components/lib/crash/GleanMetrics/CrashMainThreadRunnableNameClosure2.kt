/*
 * Builds a new string metric, main_thread_runnable_name in the crash category, whenever it is
 * invoked.
 */
package mozilla.components.lib.crash.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

object CrashMainThreadRunnableNameClosure2 : Function0<StringMetric> {
    /**
     * Only the crash ping carries it, and with ping lifetime the value is cleared once that ping
     * is sent.
     */
    override fun invoke(): StringMetric = StringMetric(
        CommonMetricData(
            disabled = false,
            category = "crash",
            lifetime = Lifetime.PING,
            name = "main_thread_runnable_name",
            sendInPings = listOf("crash")
        )
    )
}
