/*
 * Supplies the definition of the onboarding sync_close_clicked event: invoking this object returns
 * an enabled event metric that is sent in the events ping, has ping lifetime and takes no extra
 * keys.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

/**
 * Builds the `onboarding.sync_close_clicked` event metric.
 */
object OnboardingSyncCloseClickedClosure2 : () -> EventMetricType<NoExtraKeys> {
    /**
     * Every invocation constructs a separate metric object; the empty list at the end means no
     * extra keys are declared for this event.
     */
    override fun invoke(): EventMetricType<NoExtraKeys> = EventMetricType(
        CommonMetricData(
            category = "onboarding",
            name = "sync_close_clicked",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        emptyList()
    )
}
