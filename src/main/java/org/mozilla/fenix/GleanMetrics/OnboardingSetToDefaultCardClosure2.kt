/*
 * Serves as a function object that, when called, builds and returns a new onboarding event metric
 * with fixed settings.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

/**
 * Builds the "onboarding.set_to_default_card" event metric.
 */
@Suppress("ClassNaming", "MemberVisibilityCanBePrivate")
object OnboardingSetToDefaultCardClosure2 : () -> EventMetricType<Onboarding.SetToDefaultCardExtra> {
    /**
     * Builds a separate instance per call, enabled, ping-scoped and sent in "events", with the
     * four extras action, element_type, sequence_id and sequence_position.
     */
    override fun invoke(): EventMetricType<Onboarding.SetToDefaultCardExtra> = EventMetricType(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "set_to_default_card",
            sendInPings = listOf("events"),
        ),
        listOf("action", "element_type", "sequence_id", "sequence_position"),
    )
}
