/*
 * Supplies the browser_toolbar_security_indicator_tapped event metric in category events, sent
 * only in the events ping and reset after each send because of its PING lifetime.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

object EventsBrowserToolbarSecurityIndicatorTappedClosure2 :
    () -> EventMetricType<BrowserToolbarSecurityIndicatorTappedExtra> {
    /**
     * Returns a newly built instance on every call; the empty list means the event declares no
     * extra keys.
     */
    override fun invoke(): EventMetricType<BrowserToolbarSecurityIndicatorTappedExtra> =
        EventMetricType(
            CommonMetricData(
                category = "events",
                name = "browser_toolbar_security_indicator_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
}
