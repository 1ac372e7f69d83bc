/*
 * Supplies the definition of the onboarding sync_sign_in_clicked event: invoking this object
 * returns an enabled event metric that is sent in the events ping, has ping lifetime and takes no
 * extra keys.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

/**
 * Builds the `onboarding.sync_sign_in_clicked` event metric.
 */
object OnboardingSyncSignInClickedClosure2 : () -> EventMetricType<NoExtraKeys> {
    /**
     * A new EventMetricType is built on every call, so repeated invocations yield distinct objects
     * describing the same event.
     */
    override fun invoke(): EventMetricType<NoExtraKeys> = EventMetricType(
        CommonMetricData(
            category = "onboarding",
            name = "sync_sign_in_clicked",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        emptyList()
    )
}
