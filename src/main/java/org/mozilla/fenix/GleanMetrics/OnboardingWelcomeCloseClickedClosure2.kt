/*
 * Supplies the definition of the onboarding welcome_close_clicked event: invoking this object
 * returns an enabled event metric that is sent in the events ping, has ping lifetime and takes no
 * extra keys.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

/**
 * Builds the `onboarding.welcome_close_clicked` event metric.
 */
object OnboardingWelcomeCloseClickedClosure2 : () -> EventMetricType<NoExtraKeys> {
    /**
     * Each invocation builds a new metric object; the empty list at the end declares that this
     * event has no extra keys.
     */
    override fun invoke(): EventMetricType<NoExtraKeys> = EventMetricType(
        CommonMetricData(
            category = "onboarding",
            name = "welcome_close_clicked",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        emptyList()
    )
}
