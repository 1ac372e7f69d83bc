/*
 * Provides the performed_search event metric in category events, recorded only into the events
 * ping with ping lifetime.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

object EventsPerformedSearchClosure2 :
    () -> EventMetricType<PerformedSearchExtra> {
    /**
     * Built fresh on each call, with source as the single declared extra key, the same key
     * app_opened and print_completed use.
     */
    override fun invoke(): EventMetricType<PerformedSearchExtra> =
        EventMetricType(
            CommonMetricData(
                category = "events",
                name = "performed_search",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("source")
        )
}
