/*
 * Builds the event surface_no_review_reliability_available in category shopping as a zero-argument
 * function, so a caller can pass it to lazy.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

internal object ShoppingSurfaceNoReviewReliabilityAvailableClosure2 : () -> EventMetricType<NoExtraKeys> {
    /**
     * The empty list allows no extra keys, in line with NoExtraKeys; the event has ping lifetime
     * and goes in the events ping.
     */
    override fun invoke() = EventMetricType<NoExtraKeys>(
        CommonMetricData(
            category = "shopping",
            name = "surface_no_review_reliability_available",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf()
    )
}
