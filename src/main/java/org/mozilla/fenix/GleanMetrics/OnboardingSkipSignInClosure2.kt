/*
 * Supplies an onboarding event metric through a singleton function object that constructs the
 * metric anew whenever it is called.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

/**
 * Builds the "onboarding.skip_sign_in" event metric.
 */
@Suppress("ClassNaming", "MemberVisibilityCanBePrivate")
object OnboardingSkipSignInClosure2 : () -> EventMetricType<Onboarding.SkipSignInExtra> {
    /**
     * Enabled, ping-scoped and sent only in "events"; four extra keys are allowed: action,
     * element_type, sequence_id and sequence_position.
     */
    override fun invoke(): EventMetricType<Onboarding.SkipSignInExtra> = EventMetricType(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "skip_sign_in",
            sendInPings = listOf("events"),
        ),
        listOf("action", "element_type", "sequence_id", "sequence_position"),
    )
}
