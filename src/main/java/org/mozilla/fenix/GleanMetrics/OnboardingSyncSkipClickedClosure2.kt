/*
 * Supplies the definition of the onboarding sync_skip_clicked event: invoking this object returns
 * an enabled event metric that is sent in the events ping, has ping lifetime and takes no extra
 * keys.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

/**
 * Builds the `onboarding.sync_skip_clicked` event metric.
 */
object OnboardingSyncSkipClickedClosure2 : () -> EventMetricType<NoExtraKeys> {
    /**
     * Each call constructs a fresh metric; the NoExtraKeys type together with the empty key list
     * means the event records no extras.
     */
    override fun invoke(): EventMetricType<NoExtraKeys> = EventMetricType(
        CommonMetricData(
            category = "onboarding",
            name = "sync_skip_clicked",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        emptyList()
    )
}
