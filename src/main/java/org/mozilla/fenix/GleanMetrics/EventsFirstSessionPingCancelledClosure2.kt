/*
 * Provides the first_session_ping_cancelled event metric, recorded into the events ping only and
 * reset each time that ping is sent.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

object EventsFirstSessionPingCancelledClosure2 :
    () -> EventMetricType<FirstSessionPingCancelledExtra> {
    /**
     * A separate instance is built per call with an empty extra-key list, so no extras are
     * declared.
     */
    override fun invoke(): EventMetricType<FirstSessionPingCancelledExtra> =
        EventMetricType(
            CommonMetricData(
                category = "events",
                name = "first_session_ping_cancelled",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
}
