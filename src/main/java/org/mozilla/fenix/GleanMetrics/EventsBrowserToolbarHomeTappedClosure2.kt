/*
 * Supplies the browser_toolbar_home_tapped event metric in category events, stored until the
 * events ping carrying it is sent and then cleared.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

object EventsBrowserToolbarHomeTappedClosure2 :
    () -> EventMetricType<BrowserToolbarHomeTappedExtra> {
    /**
     * Constructed anew on every call with an empty extra-key list, so the event declares no
     * extras.
     */
    override fun invoke(): EventMetricType<BrowserToolbarHomeTappedExtra> =
        EventMetricType(
            CommonMetricData(
                category = "events",
                name = "browser_toolbar_home_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
}
