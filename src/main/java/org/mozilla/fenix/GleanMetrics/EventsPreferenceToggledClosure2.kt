/*
 * Supplies the preference_toggled event metric, sent only in the events ping and cleared after
 * each send, because its lifetime is PING.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

object EventsPreferenceToggledClosure2 :
    () -> EventMetricType<PreferenceToggledExtra> {
    /**
     * Each call builds a new instance declaring two extra keys, enabled and preference_key, in
     * that order.
     */
    override fun invoke(): EventMetricType<PreferenceToggledExtra> =
        EventMetricType(
            CommonMetricData(
                category = "events",
                name = "preference_toggled",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("enabled", "preference_key")
        )
}
