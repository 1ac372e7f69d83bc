/*
 * Builds a fresh onboarding event metric on each invocation of this singleton, which implements a
 * function type returning the metric.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

/**
 * Builds the "onboarding.skip_turn_on_notifications" event metric.
 */
@Suppress("ClassNaming", "MemberVisibilityCanBePrivate")
object OnboardingSkipTurnOnNotificationsClosure2 : () -> EventMetricType<Onboarding.SkipTurnOnNotificationsExtra> {
    /**
     * The instance is enabled, uses ping lifetime, is sent in the "events" ping, and allows extras
     * action, element_type, sequence_id and sequence_position.
     */
    override fun invoke(): EventMetricType<Onboarding.SkipTurnOnNotificationsExtra> = EventMetricType(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "skip_turn_on_notifications",
            sendInPings = listOf("events"),
        ),
        listOf("action", "element_type", "sequence_id", "sequence_position"),
    )
}
