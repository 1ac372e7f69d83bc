/*
 * Wraps one onboarding event metric definition in a function object, so callers obtain the metric
 * by invoking it rather than reading a stored field.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

/**
 * Builds the "onboarding.add_ons_card_button_pressed" event metric.
 */
@Suppress("ClassNaming", "MemberVisibilityCanBePrivate")
object OnboardingAddOnsCardButtonPressedClosure2 : () -> EventMetricType<Onboarding.AddOnsCardButtonPressedExtra> {
    /**
     * Each call builds a new instance; the four allowed extra keys are action, element_type,
     * sequence_id and sequence_position, and data goes only to the "events" ping.
     */
    override fun invoke(): EventMetricType<Onboarding.AddOnsCardButtonPressedExtra> = EventMetricType(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "add_ons_card_button_pressed",
            sendInPings = listOf("events"),
        ),
        listOf("action", "element_type", "sequence_id", "sequence_position"),
    )
}
