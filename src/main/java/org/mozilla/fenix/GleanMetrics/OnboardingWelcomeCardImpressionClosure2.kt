/*
 * Supplies the definition of the onboarding welcome_card_impression event: invoking this object
 * returns an enabled event metric that is sent in the events ping, has ping lifetime and takes no
 * extra keys.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

/**
 * Builds the `onboarding.welcome_card_impression` event metric.
 */
object OnboardingWelcomeCardImpressionClosure2 : () -> EventMetricType<NoExtraKeys> {
    /**
     * A fresh EventMetricType is constructed on each call, so callers needing one shared instance
     * should keep the returned value.
     */
    override fun invoke(): EventMetricType<NoExtraKeys> = EventMetricType(
        CommonMetricData(
            category = "onboarding",
            name = "welcome_card_impression",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        emptyList()
    )
}
