/*
 * Implements the function type returning an event metric, constructing the definition fresh on
 * every invocation instead of caching it.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

/**
 * Builds the "onboarding.add_ons_card" event metric.
 */
@Suppress("ClassNaming", "MemberVisibilityCanBePrivate")
object OnboardingAddOnsCardClosure2 : () -> EventMetricType<Onboarding.AddOnsCardExtra> {
    /**
     * Enabled with ping lifetime, sent in the "events" ping, and accepting the four extras action,
     * element_type, sequence_id and sequence_position.
     */
    override fun invoke(): EventMetricType<Onboarding.AddOnsCardExtra> = EventMetricType(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "add_ons_card",
            sendInPings = listOf("events"),
        ),
        listOf("action", "element_type", "sequence_id", "sequence_position"),
    )
}
