/*
 * Builds a new boolean metric, is_garbage_collecting in the crash category, each time it is
 * invoked.
 */
package mozilla.components.lib.crash.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

object CrashIsGarbageCollectingClosure2 : Function0<BooleanMetric> {
    /**
     * The true or false value is sent only in the crash ping and is cleared once that ping goes
     * out.
     */
    override fun invoke(): BooleanMetric = BooleanMetric(
        CommonMetricData(
            disabled = false,
            category = "crash",
            lifetime = Lifetime.PING,
            name = "is_garbage_collecting",
            sendInPings = listOf("crash")
        )
    )
}
