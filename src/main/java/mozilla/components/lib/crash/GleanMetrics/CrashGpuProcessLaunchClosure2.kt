/*
 * Builds a new quantity metric, gpu_process_launch in the crash category, on every invocation.
 */
package mozilla.components.lib.crash.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.QuantityMetric

object CrashGpuProcessLaunchClosure2 : Function0<QuantityMetric> {
    /**
     * Holds one non-negative integer for the crash ping only; ping lifetime clears it once that
     * ping is sent.
     */
    override fun invoke(): QuantityMetric = QuantityMetric(
        CommonMetricData(
            disabled = false,
            category = "crash",
            lifetime = Lifetime.PING,
            name = "gpu_process_launch",
            sendInPings = listOf("crash")
        )
    )
}
