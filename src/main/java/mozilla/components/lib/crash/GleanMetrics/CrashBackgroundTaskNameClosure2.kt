/*
 * Builds a new string metric, background_task_name under category crash, whenever this
 * zero-argument function is invoked.
 */
package mozilla.components.lib.crash.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

object CrashBackgroundTaskNameClosure2 : Function0<StringMetric> {
    /**
     * Ping lifetime means the value lasts only until the crash ping, its sole destination, goes
     * out.
     */
    override fun invoke(): StringMetric = StringMetric(
        CommonMetricData(
            disabled = false,
            category = "crash",
            lifetime = Lifetime.PING,
            name = "background_task_name",
            sendInPings = listOf("crash")
        )
    )
}
