/*
 * Supplies the entered_url event metric in category events, kept until the events ping is sent and
 * then cleared.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

object EventsEnteredUrlClosure2 : () -> EventMetricType<EnteredUrlExtra> {
    /**
     * Built anew per call, declaring autocomplete as its one extra key.
     */
    override fun invoke(): EventMetricType<EnteredUrlExtra> =
        EventMetricType(
            CommonMetricData(
                category = "events",
                name = "entered_url",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("autocomplete")
        )
}
