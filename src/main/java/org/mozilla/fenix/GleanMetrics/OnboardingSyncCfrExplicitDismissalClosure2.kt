/*
 * Supplies an extra-less onboarding event metric through a singleton function object that builds
 * the definition each time it is invoked.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

/**
 * Builds the "onboarding.sync_cfr_explicit_dismissal" event metric.
 */
@Suppress("ClassNaming", "MemberVisibilityCanBePrivate")
object OnboardingSyncCfrExplicitDismissalClosure2 : () -> EventMetricType<NoExtras> {
    /**
     * Returns a new enabled metric with ping lifetime for the "events" ping; the empty key list
     * corresponds to NoExtras, so no extras are accepted.
     */
    override fun invoke(): EventMetricType<NoExtras> = EventMetricType(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "sync_cfr_explicit_dismissal",
            sendInPings = listOf("events"),
        ),
        emptyList(),
    )
}
