/*
 * Supplies the print_failure event metric in category events, recorded only into the events ping
 * and cleared after each send.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

object EventsPrintFailureClosure2 :
    () -> EventMetricType<PrintFailureExtra> {
    /**
     * Built anew per call, declaring two extra keys, reason and source, where print_completed
     * declares only source.
     */
    override fun invoke(): EventMetricType<PrintFailureExtra> =
        EventMetricType(
            CommonMetricData(
                category = "events",
                name = "print_failure",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("reason", "source")
        )
}
