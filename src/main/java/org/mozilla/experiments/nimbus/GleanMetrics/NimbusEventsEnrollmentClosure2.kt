/*
 * Each call returns a new enrollment event metric in the nimbus_events category, sent only in the
 * events ping and cleared after each ping, with branch, experiment and experiment_type as its
 * allowed extra keys.
 */
package org.mozilla.experiments.nimbus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

object NimbusEventsEnrollmentClosure2 : () -> EventMetricType<NimbusEvents.EnrollmentExtra> {
    override fun invoke(): EventMetricType<NimbusEvents.EnrollmentExtra> = EventMetricType(
        CommonMetricData(
            category = "nimbus_events",
            name = "enrollment",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf("branch","experiment","experiment_type")
    )
}
