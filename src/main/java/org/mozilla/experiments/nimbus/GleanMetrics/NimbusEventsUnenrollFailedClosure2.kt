/*
 * Creates a new unenroll_failed event metric per call; unlike unenrollment, it goes into both the
 * background-update and events pings.
 */
package org.mozilla.experiments.nimbus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

object NimbusEventsUnenrollFailedClosure2 : () -> EventMetricType<NimbusEvents.UnenrollFailedExtra> {
    /**
     * Only experiment and reason are allowed extras here, and there is no branch key.
     */
    override fun invoke(): EventMetricType<NimbusEvents.UnenrollFailedExtra> = EventMetricType(
        CommonMetricData(
            category = "nimbus_events",
            name = "unenroll_failed",
            sendInPings = listOf("background-update","events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf("experiment","reason")
    )
}
