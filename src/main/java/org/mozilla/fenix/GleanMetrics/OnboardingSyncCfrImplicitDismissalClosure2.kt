/*
 * Supplies the definition of the onboarding sync_cfr_implicit_dismissal event: calling this object
 * as a function returns an enabled event metric that is sent in the events ping, has ping lifetime
 * and takes no extra keys.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

/**
 * Builds the `onboarding.sync_cfr_implicit_dismissal` event metric.
 */
object OnboardingSyncCfrImplicitDismissalClosure2 : () -> EventMetricType<NoExtraKeys> {
    /**
     * Each call builds a new EventMetricType from the same metadata, so a caller wanting one
     * instance should keep the result rather than invoke again.
     */
    override fun invoke(): EventMetricType<NoExtraKeys> = EventMetricType(
        CommonMetricData(
            category = "onboarding",
            name = "sync_cfr_implicit_dismissal",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        emptyList()
    )
}
