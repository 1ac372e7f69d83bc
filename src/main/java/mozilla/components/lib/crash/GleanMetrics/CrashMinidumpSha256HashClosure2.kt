/*
 * Builds a new string metric, minidump_sha256_hash under category crash, each time it is called.
 */
package mozilla.components.lib.crash.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

object CrashMinidumpSha256HashClosure2 : Function0<StringMetric> {
    /**
     * Enabled, with ping lifetime, and listed only for the crash ping, so the value does not
     * outlive that ping.
     */
    override fun invoke(): StringMetric = StringMetric(
        CommonMetricData(
            disabled = false,
            category = "crash",
            lifetime = Lifetime.PING,
            name = "minidump_sha256_hash",
            sendInPings = listOf("crash")
        )
    )
}
