/*
 * Builds one onboarding event metric definition each time this function object is invoked, with
 * nothing stored between calls.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

/**
 * Builds the "onboarding.sign_in_card" event metric.
 */
@Suppress("ClassNaming", "MemberVisibilityCanBePrivate")
object OnboardingSignInCardClosure2 : () -> EventMetricType<Onboarding.SignInCardExtra> {
    /**
     * The metric is enabled, ping-scoped, sent only in "events", and lists four extra keys:
     * action, element_type, sequence_id and sequence_position.
     */
    override fun invoke(): EventMetricType<Onboarding.SignInCardExtra> = EventMetricType(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "sign_in_card",
            sendInPings = listOf("events"),
        ),
        listOf("action", "element_type", "sequence_id", "sequence_position"),
    )
}
