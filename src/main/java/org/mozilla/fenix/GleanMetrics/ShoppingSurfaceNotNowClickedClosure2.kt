/*
 * Builds the event surface_not_now_clicked in category shopping as a zero-argument function that
 * can be handed to lazy.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

internal object ShoppingSurfaceNotNowClickedClosure2 : () -> EventMetricType<NoExtraKeys> {
    /**
     * Each call returns a new event metric with ping lifetime, sent in the events ping, with no
     * allowed extra keys.
     */
    override fun invoke() = EventMetricType<NoExtraKeys>(
        CommonMetricData(
            category = "shopping",
            name = "surface_not_now_clicked",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf()
    )
}
