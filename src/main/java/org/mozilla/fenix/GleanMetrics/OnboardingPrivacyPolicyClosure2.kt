/*
 * Packages one onboarding event metric definition as a callable singleton that constructs the
 * metric each time it is invoked.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

/**
 * Builds the "onboarding.privacy_policy" event metric.
 */
@Suppress("ClassNaming", "MemberVisibilityCanBePrivate")
object OnboardingPrivacyPolicyClosure2 : () -> EventMetricType<Onboarding.PrivacyPolicyExtra> {
    /**
     * Enabled with ping lifetime and the "events" ping as sole destination; permitted extras are
     * action, element_type, sequence_id and sequence_position.
     */
    override fun invoke(): EventMetricType<Onboarding.PrivacyPolicyExtra> = EventMetricType(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "privacy_policy",
            sendInPings = listOf("events"),
        ),
        listOf("action", "element_type", "sequence_id", "sequence_position"),
    )
}
