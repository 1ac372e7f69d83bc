/*
 * Supplies the app_opened event metric in category events, recorded only into the events ping; its
 * ping lifetime clears the stored events once that ping is sent.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

object EventsAppOpenedClosure2 : () -> EventMetricType<AppOpenedExtra> {
    /**
     * Each call builds a new instance that allows one extra key, source.
     */
    override fun invoke(): EventMetricType<AppOpenedExtra> =
        EventMetricType(
            CommonMetricData(
                category = "events",
                name = "app_opened",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("source")
        )
}
