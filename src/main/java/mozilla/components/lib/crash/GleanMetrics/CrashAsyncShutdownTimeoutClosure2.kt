/*
 * Builds a new object metric, async_shutdown_timeout in the crash category, on each call.
 */
package mozilla.components.lib.crash.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.ObjectMetricType

object CrashAsyncShutdownTimeoutClosure2 : Function0<ObjectMetricType<Any>> {
    /**
     * The type argument Any lets callers set any object value, which is kept only until the crash
     * ping is sent.
     */
    override fun invoke(): ObjectMetricType<Any> = ObjectMetricType<Any>(
        CommonMetricData(
            disabled = false,
            category = "crash",
            lifetime = Lifetime.PING,
            name = "async_shutdown_timeout",
            sendInPings = listOf("crash")
        )
    )
}
