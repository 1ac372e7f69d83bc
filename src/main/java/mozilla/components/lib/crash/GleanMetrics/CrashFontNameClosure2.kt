/*
 * Builds a new string metric, font_name under category crash, each time this function object is
 * called.
 */
package mozilla.components.lib.crash.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

object CrashFontNameClosure2 : Function0<StringMetric> {
    /**
     * Enabled, with ping lifetime, and sent only with the crash ping, after which the value is
     * cleared.
     */
    override fun invoke(): StringMetric = StringMetric(
        CommonMetricData(
            disabled = false,
            category = "crash",
            lifetime = Lifetime.PING,
            name = "font_name",
            sendInPings = listOf("crash")
        )
    )
}
