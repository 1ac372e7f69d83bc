/*
 * Supplies the default_browser_changed event metric for the events ping; its PING lifetime means
 * recorded events are discarded after each send.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

object EventsDefaultBrowserChangedClosure2 :
    () -> EventMetricType<DefaultBrowserChangedExtra> {
    /**
     * A new instance is built on each call, and the empty list leaves the event with no declared
     * extras.
     */
    override fun invoke(): EventMetricType<DefaultBrowserChangedExtra> =
        EventMetricType(
            CommonMetricData(
                category = "events",
                name = "default_browser_changed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
}
