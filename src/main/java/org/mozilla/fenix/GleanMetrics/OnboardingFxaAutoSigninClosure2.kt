/*
 * Acts as a zero-argument factory for an event metric that takes no extra data, building a new
 * definition on each call.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

/**
 * Builds the "onboarding.fxa_auto_signin" event metric.
 */
@Suppress("ClassNaming", "MemberVisibilityCanBePrivate")
object OnboardingFxaAutoSigninClosure2 : () -> EventMetricType<NoExtras> {
    /**
     * The empty key list pairs with NoExtras, so recorded events carry no extras; the metric is
     * enabled, ping-scoped and sent only in "events".
     */
    override fun invoke(): EventMetricType<NoExtras> = EventMetricType(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "fxa_auto_signin",
            sendInPings = listOf("events"),
        ),
        emptyList(),
    )
}
