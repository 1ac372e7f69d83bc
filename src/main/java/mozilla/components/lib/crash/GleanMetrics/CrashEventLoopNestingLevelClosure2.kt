/*
 * Builds a new quantity metric, event_loop_nesting_level in the crash category, each time it is
 * invoked.
 */
package mozilla.components.lib.crash.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.QuantityMetric

object CrashEventLoopNestingLevelClosure2 : Function0<QuantityMetric> {
    /**
     * A quantity holds a single non-negative integer, sent only in the crash ping and cleared
     * after it is sent.
     */
    override fun invoke(): QuantityMetric = QuantityMetric(
        CommonMetricData(
            disabled = false,
            category = "crash",
            lifetime = Lifetime.PING,
            name = "event_loop_nesting_level",
            sendInPings = listOf("crash")
        )
    )
}
