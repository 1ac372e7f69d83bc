/*
 * Builds a new string metric, profiler_child_shutdown_phase in the crash category, each time it is
 * invoked.
 */
package mozilla.components.lib.crash.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

object CrashProfilerChildShutdownPhaseClosure2 : Function0<StringMetric> {
    /**
     * With ping lifetime and only the crash ping listed, a stored value is cleared after that ping
     * is sent.
     */
    override fun invoke(): StringMetric = StringMetric(
        CommonMetricData(
            disabled = false,
            category = "crash",
            lifetime = Lifetime.PING,
            name = "profiler_child_shutdown_phase",
            sendInPings = listOf("crash")
        )
    )
}
