/*
 * Yields a fresh unenrollment event metric on each invoke, bound only to the events ping with ping
 * lifetime, with branch, experiment and reason as its allowed extra keys.
 */
package org.mozilla.experiments.nimbus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

object NimbusEventsUnenrollmentClosure2 : () -> EventMetricType<NimbusEvents.UnenrollmentExtra> {
    override fun invoke(): EventMetricType<NimbusEvents.UnenrollmentExtra> = EventMetricType(
        CommonMetricData(
            category = "nimbus_events",
            name = "unenrollment",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf("branch","experiment","reason")
    )
}
