/*
 * Returns a newly built onboarding event metric carrying no extras each time this function object
 * is called.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

/**
 * Builds the "onboarding.started" event metric.
 */
@Suppress("ClassNaming", "MemberVisibilityCanBePrivate")
object OnboardingStartedClosure2 : () -> EventMetricType<NoExtras> {
    /**
     * An empty extra key list goes with NoExtras, so no extra data is attached; enabled,
     * ping-scoped and sent in "events".
     */
    override fun invoke(): EventMetricType<NoExtras> = EventMetricType(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "started",
            sendInPings = listOf("events"),
        ),
        emptyList(),
    )
}
