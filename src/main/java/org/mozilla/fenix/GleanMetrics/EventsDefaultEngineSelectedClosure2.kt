/*
 * Provides the default_engine_selected event metric, sent only in the events ping and cleared
 * after each send due to its ping lifetime.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

object EventsDefaultEngineSelectedClosure2 :
    () -> EventMetricType<DefaultEngineSelectedExtra> {
    /**
     * Each call builds a new instance whose single declared extra key is engine.
     */
    override fun invoke(): EventMetricType<DefaultEngineSelectedExtra> =
        EventMetricType(
            CommonMetricData(
                category = "events",
                name = "default_engine_selected",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("engine")
        )
}
