/*
 * Builds a new string metric, shutdown_progress under category crash, each time this function
 * object is called.
 */
package mozilla.components.lib.crash.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

object CrashShutdownProgressClosure2 : Function0<StringMetric> {
    /**
     * Ping lifetime means the value lasts only until the crash ping, its only destination, is
     * sent.
     */
    override fun invoke(): StringMetric = StringMetric(
        CommonMetricData(
            disabled = false,
            category = "crash",
            lifetime = Lifetime.PING,
            name = "shutdown_progress",
            sendInPings = listOf("crash")
        )
    )
}
