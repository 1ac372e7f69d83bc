/*
 * Supplies the definition of the onboarding welcome_get_started_clicked event: invoking this
 * object returns an enabled event metric that is sent in the events ping, has ping lifetime and
 * takes no extra keys.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

/**
 * Builds the `onboarding.welcome_get_started_clicked` event metric.
 */
object OnboardingWelcomeGetStartedClickedClosure2 : () -> EventMetricType<NoExtraKeys> {
    /**
     * Every call returns a newly built metric with identical metadata, so repeated invocations do
     * not share one object.
     */
    override fun invoke(): EventMetricType<NoExtraKeys> = EventMetricType(
        CommonMetricData(
            category = "onboarding",
            name = "welcome_get_started_clicked",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        emptyList()
    )
}
