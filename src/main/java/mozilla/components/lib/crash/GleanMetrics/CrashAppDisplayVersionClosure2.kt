/*
 * Builds a new string metric, app_display_version under category crash, whenever it is invoked.
 */
package mozilla.components.lib.crash.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

object CrashAppDisplayVersionClosure2 : Function0<StringMetric> {
    /**
     * Because the lifetime is PING, the value is cleared once the crash ping, its only
     * destination, is sent.
     */
    override fun invoke(): StringMetric = StringMetric(
        CommonMetricData(
            disabled = false,
            category = "crash",
            lifetime = Lifetime.PING,
            name = "app_display_version",
            sendInPings = listOf("crash")
        )
    )
}
