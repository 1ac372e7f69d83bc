/*
 * Builds a new boolean metric, startup in the crash category, on each invocation.
 */
package mozilla.components.lib.crash.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

object CrashStartupClosure2 : Function0<BooleanMetric> {
    /**
     * The flag goes only into the crash ping and is cleared once that ping is sent.
     */
    override fun invoke(): BooleanMetric = BooleanMetric(
        CommonMetricData(
            disabled = false,
            category = "crash",
            lifetime = Lifetime.PING,
            name = "startup",
            sendInPings = listOf("crash")
        )
    )
}
