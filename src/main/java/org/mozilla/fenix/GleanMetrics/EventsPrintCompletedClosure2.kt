/*
 * Provides the print_completed event metric for the events ping, whose ping lifetime resets
 * recorded events once the ping is sent.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

object EventsPrintCompletedClosure2 :
    () -> EventMetricType<PrintCompletedExtra> {
    /**
     * A new instance is built per call, with source as its one declared extra key.
     */
    override fun invoke(): EventMetricType<PrintCompletedExtra> =
        EventMetricType(
            CommonMetricData(
                category = "events",
                name = "print_completed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("source")
        )
}
