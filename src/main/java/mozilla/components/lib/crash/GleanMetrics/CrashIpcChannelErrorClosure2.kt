/*
 * Builds a new string metric, ipc_channel_error under category crash, whenever it is invoked.
 */
package mozilla.components.lib.crash.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

object CrashIpcChannelErrorClosure2 : Function0<StringMetric> {
    /**
     * With ping lifetime and only the crash ping listed, the value lasts until that ping is sent.
     */
    override fun invoke(): StringMetric = StringMetric(
        CommonMetricData(
            disabled = false,
            category = "crash",
            lifetime = Lifetime.PING,
            name = "ipc_channel_error",
            sendInPings = listOf("crash")
        )
    )
}
