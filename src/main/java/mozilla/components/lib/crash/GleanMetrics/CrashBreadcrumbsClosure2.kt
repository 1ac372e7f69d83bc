/*
 * Builds a new object metric, breadcrumbs in the crash category, each time it is invoked.
 */
package mozilla.components.lib.crash.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.ObjectMetricType

object CrashBreadcrumbsClosure2 : Function0<ObjectMetricType<Any>> {
    /**
     * Typed as Any, so any object is accepted at compile time; the value is cleared once the crash
     * ping is sent.
     */
    override fun invoke(): ObjectMetricType<Any> = ObjectMetricType<Any>(
        CommonMetricData(
            disabled = false,
            category = "crash",
            lifetime = Lifetime.PING,
            name = "breadcrumbs",
            sendInPings = listOf("crash")
        )
    )
}
