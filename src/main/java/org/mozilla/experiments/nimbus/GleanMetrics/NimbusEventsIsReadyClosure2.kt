/*
 * Each invoke returns a new is_ready event metric in the nimbus_events category, bound to the
 * events ping with ping lifetime.
 */
package org.mozilla.experiments.nimbus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

object NimbusEventsIsReadyClosure2 : () -> EventMetricType<NoExtraKeys> {
    /**
     * NoExtraKeys goes with the empty allowed-keys list, so this event is recorded with no extra
     * data attached.
     */
    override fun invoke(): EventMetricType<NoExtraKeys> {
        return EventMetricType(
            CommonMetricData(
                category = "nimbus_events",
                name = "is_ready",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            listOf(),
        )
    }
}
