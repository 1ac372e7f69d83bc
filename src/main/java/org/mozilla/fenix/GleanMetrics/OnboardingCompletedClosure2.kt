/*
 * Returns a freshly built onboarding event metric whenever the singleton function object is
 * called.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

/**
 * Builds the "onboarding.completed" event metric.
 */
@Suppress("ClassNaming", "MemberVisibilityCanBePrivate")
object OnboardingCompletedClosure2 : () -> EventMetricType<Onboarding.CompletedExtra> {
    /**
     * Only the two sequence keys, sequence_id and sequence_position, are listed as extras; the
     * metric is enabled, ping-scoped and sent in "events".
     */
    override fun invoke(): EventMetricType<Onboarding.CompletedExtra> = EventMetricType(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "completed",
            sendInPings = listOf("events"),
        ),
        listOf("sequence_id", "sequence_position"),
    )
}
