/*
 * Builds a new datetime metric, time under category crash, each time this function object is
 * invoked.
 */
package mozilla.components.lib.crash.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.DatetimeMetricType

object CrashTimeClosure2 : Function0<DatetimeMetricType> {
    /**
     * MINUTE precision drops seconds and finer digits, so 10:42:37 is kept as 10:42; the value is
     * cleared after the crash ping is sent.
     */
    override fun invoke(): DatetimeMetricType = DatetimeMetricType(
        CommonMetricData(
            disabled = false,
            category = "crash",
            lifetime = Lifetime.PING,
            name = "time",
            sendInPings = listOf("crash")
        ),
        TimeUnit.MINUTE
    )
}
