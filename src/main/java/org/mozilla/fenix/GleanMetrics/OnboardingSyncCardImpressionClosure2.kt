/*
 * Implements a zero-argument factory for an onboarding event metric that records no extras,
 * building a new instance per call.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

/**
 * Builds the "onboarding.sync_card_impression" event metric.
 */
@Suppress("ClassNaming", "MemberVisibilityCanBePrivate")
object OnboardingSyncCardImpressionClosure2 : () -> EventMetricType<NoExtras> {
    /**
     * With an empty key list and NoExtras, recorded events hold no extras; the metric is enabled,
     * ping-scoped and sent in "events".
     */
    override fun invoke(): EventMetricType<NoExtras> = EventMetricType(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "sync_card_impression",
            sendInPings = listOf("events"),
        ),
        emptyList(),
    )
}
