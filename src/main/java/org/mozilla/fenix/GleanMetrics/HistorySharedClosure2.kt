/*
 * Supplies, through invoke, the history event for sharing browsing history items, recorded into
 * the events ping.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

/**
 * User shared browsing history items
 */
object HistorySharedClosure2 : () -> Any {
    /**
     * The result is typed Any, so each call yields a new untyped instance that callers must cast.
     */
    override fun invoke(): Any = EventMetricType<NoExtras>(
        CommonMetricData(
            category =  "history",
            name =  "shared",
            sendInPings =  listOf("events"),
            lifetime =  Lifetime.PING,
            disabled =  false
        ),
        emptyList()
    )
}
