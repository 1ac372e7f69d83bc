/*
 * Provides the opened_ext_pdf event metric, sent only in the events ping and cleared after each
 * send because of its ping lifetime.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

object EventsOpenedExtPdfClosure2 : () -> EventMetricType<OpenedExtPdfExtra> {
    /**
     * Each call builds a new instance declaring one extra key, referrer_is_fenix.
     */
    override fun invoke(): EventMetricType<OpenedExtPdfExtra> =
        EventMetricType(
            CommonMetricData(
                category = "events",
                name = "opened_ext_pdf",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("referrer_is_fenix")
        )
}
