/*
 * Supplies the browser_toolbar_erase_tapped event metric, sent only in the events ping and reset
 * after each send since its lifetime is PING.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

object EventsBrowserToolbarEraseTappedClosure2 :
    () -> EventMetricType<BrowserToolbarEraseTappedExtra> {
    /**
     * Builds a new instance per call; the empty list declares no extra keys for this event.
     */
    override fun invoke(): EventMetricType<BrowserToolbarEraseTappedExtra> =
        EventMetricType(
            CommonMetricData(
                category = "events",
                name = "browser_toolbar_erase_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
}
