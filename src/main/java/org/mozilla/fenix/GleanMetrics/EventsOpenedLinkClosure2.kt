/*
 * Supplies the opened_link event metric for the events ping, kept until that ping is submitted and
 * then reset.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

object EventsOpenedLinkClosure2 : () -> EventMetricType<OpenedLinkExtra> {
    /**
     * A new instance is built per call, with mode as its only declared extra key.
     */
    override fun invoke(): EventMetricType<OpenedLinkExtra> =
        EventMetricType(
            CommonMetricData(
                category = "events",
                name = "opened_link",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("mode")
        )
}
