/*
 * Supplies the definition of the onboarding turn_on_notifications event, an enabled event metric
 * that is sent in the events ping, has ping lifetime and carries extras.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType

/**
 * Builds the `onboarding.turn_on_notifications` event metric.
 */
object OnboardingTurnOnNotificationsClosure2 : () -> EventMetricType<EventExtras> {
    /**
     * Every call creates a separate metric; its accepted extra keys are the same four as the card
     * event's: action, element_type, sequence_id and sequence_position.
     */
    override fun invoke(): EventMetricType<EventExtras> = EventMetricType(
        CommonMetricData(
            category = "onboarding",
            name = "turn_on_notifications",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf("action", "element_type", "sequence_id", "sequence_position")
    )
}
