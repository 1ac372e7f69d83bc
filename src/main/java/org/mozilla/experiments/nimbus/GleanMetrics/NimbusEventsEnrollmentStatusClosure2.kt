/*
 * Builds a fresh enrollment_status event metric each time it is invoked, bound to the events ping
 * with ping lifetime.
 */
package org.mozilla.experiments.nimbus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

object NimbusEventsEnrollmentStatusClosure2 : () -> EventMetricType<NimbusEvents.EnrollmentStatusExtra> {
    /**
     * Disabled is set to true here, so Glean records nothing for this event; the six listed extra
     * keys are the only ones it accepts.
     */
    override fun invoke(): EventMetricType<NimbusEvents.EnrollmentStatusExtra> = EventMetricType(
        CommonMetricData(
            category = "nimbus_events",
            name = "enrollment_status",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = true
        ),
        listOf("branch","conflict_slug","error_string","reason","slug","status")
    )
}
