/*
 * Supplies the browser_toolbar_qr_scan_completed event metric, routed only to the events ping and
 * cleared each time that ping is sent, because its lifetime is PING.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

object EventsBrowserToolbarQrScanCompletedClosure2 :
    () -> EventMetricType<BrowserToolbarQrScanCompletedExtra> {
    /**
     * Builds a new metric object per call and declares no extra keys.
     */
    override fun invoke(): EventMetricType<BrowserToolbarQrScanCompletedExtra> =
        EventMetricType(
            CommonMetricData(
                category = "events",
                name = "browser_toolbar_qr_scan_completed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
}
