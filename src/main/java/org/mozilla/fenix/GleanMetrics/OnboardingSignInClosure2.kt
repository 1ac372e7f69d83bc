/*
 * Returns a newly constructed onboarding event metric from a singleton that can be passed anywhere
 * a zero-argument function is expected.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

/**
 * Builds the "onboarding.sign_in" event metric.
 */
@Suppress("ClassNaming", "MemberVisibilityCanBePrivate")
object OnboardingSignInClosure2 : () -> EventMetricType<Onboarding.SignInExtra> {
    /**
     * Enabled with ping lifetime in the "events" ping; the allowed extras are action,
     * element_type, sequence_id and sequence_position.
     */
    override fun invoke(): EventMetricType<Onboarding.SignInExtra> = EventMetricType(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "sign_in",
            sendInPings = listOf("events"),
        ),
        listOf("action", "element_type", "sequence_id", "sequence_position"),
    )
}
