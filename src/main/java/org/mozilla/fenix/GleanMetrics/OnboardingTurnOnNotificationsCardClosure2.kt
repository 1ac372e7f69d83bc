/*
 * Supplies the definition of the onboarding turn_on_notifications_card event, an enabled event
 * metric that is sent in the events ping and has ping lifetime; unlike the no-extras events, it
 * carries extras.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType

/**
 * Builds the `onboarding.turn_on_notifications_card` event metric.
 */
object OnboardingTurnOnNotificationsCardClosure2 : () -> EventMetricType<EventExtras> {
    /**
     * Builds a new metric per call; the trailing list names the only accepted extra keys (action,
     * element_type, sequence_id, sequence_position), so any new extra must be added there.
     */
    override fun invoke(): EventMetricType<EventExtras> = EventMetricType(
        CommonMetricData(
            category = "onboarding",
            name = "turn_on_notifications_card",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf("action", "element_type", "sequence_id", "sequence_position")
    )
}
