/*
 * Implements a zero-argument function type whose invocation constructs a fresh onboarding event
 * metric with fixed configuration.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

/**
 * Builds the "onboarding.skip_default" event metric.
 */
@Suppress("ClassNaming", "MemberVisibilityCanBePrivate")
object OnboardingSkipDefaultClosure2 : () -> EventMetricType<Onboarding.SkipDefaultExtra> {
    /**
     * Not disabled, held with ping lifetime, sent in the "events" ping, and permitting the extras
     * action, element_type, sequence_id and sequence_position.
     */
    override fun invoke(): EventMetricType<Onboarding.SkipDefaultExtra> = EventMetricType(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "skip_default",
            sendInPings = listOf("events"),
        ),
        listOf("action", "element_type", "sequence_id", "sequence_position"),
    )
}
