package org.mozilla.experiments.nimbus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

/**
 * Each invoke builds a new EventMetricType; the extra keys list must match the keys emitted by
 * NimbusEvents.EnrollFailedExtra's record, and it goes to both background-update and events pings.
 */
object NimbusEventsEnrollFailedClosure2 : () -> EventMetricType<NimbusEvents.EnrollFailedExtra> {
    override fun invoke(): EventMetricType<NimbusEvents.EnrollFailedExtra> = EventMetricType(
        CommonMetricData(
            category = "nimbus_events",
            name = "enroll_failed",
            sendInPings = listOf("background-update","events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf("branch","experiment","reason")
    )
}
