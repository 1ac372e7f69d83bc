/*
 * Builds a new object metric, java_exception under category crash, on each call of this function
 * object.
 */
package mozilla.components.lib.crash.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.ObjectMetricType

object CrashJavaExceptionClosure2 : Function0<ObjectMetricType<Any>> {
    /**
     * The Any type argument places no compile-time limit on the object set; ping lifetime clears
     * it after the crash ping.
     */
    override fun invoke(): ObjectMetricType<Any> = ObjectMetricType<Any>(
        CommonMetricData(
            disabled = false,
            category = "crash",
            lifetime = Lifetime.PING,
            name = "java_exception",
            sendInPings = listOf("crash")
        )
    )
}
