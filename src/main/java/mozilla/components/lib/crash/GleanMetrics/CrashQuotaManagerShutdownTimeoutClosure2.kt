/*
 * Builds a new object metric, quota_manager_shutdown_timeout under category crash, on every call.
 */
package mozilla.components.lib.crash.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.ObjectMetricType

object CrashQuotaManagerShutdownTimeoutClosure2 : Function0<ObjectMetricType<Any>> {
    /**
     * Typed as Any, so callers may set any object; the value is sent only in the crash ping and
     * cleared after it is sent.
     */
    override fun invoke(): ObjectMetricType<Any> = ObjectMetricType<Any>(
        CommonMetricData(
            disabled = false,
            category = "crash",
            lifetime = Lifetime.PING,
            name = "quota_manager_shutdown_timeout",
            sendInPings = listOf("crash")
        )
    )
}
