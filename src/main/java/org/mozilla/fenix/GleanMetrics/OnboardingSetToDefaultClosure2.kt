/*
 * Provides an onboarding event metric through a singleton that implements a zero-argument function
 * type and builds the metric on demand.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

/**
 * Builds the "onboarding.set_to_default" event metric.
 */
@Suppress("ClassNaming", "MemberVisibilityCanBePrivate")
object OnboardingSetToDefaultClosure2 : () -> EventMetricType<Onboarding.SetToDefaultExtra> {
    /**
     * Every invocation yields a new enabled, ping-lifetime metric for the "events" ping, allowing
     * extras action, element_type, sequence_id and sequence_position.
     */
    override fun invoke(): EventMetricType<Onboarding.SetToDefaultExtra> = EventMetricType(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "set_to_default",
            sendInPings = listOf("events"),
        ),
        listOf("action", "element_type", "sequence_id", "sequence_position"),
    )
}
