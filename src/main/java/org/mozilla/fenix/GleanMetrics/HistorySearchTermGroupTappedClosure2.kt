/*
 * Supplies, through invoke, a history event for tapping a search term group; PING lifetime clears
 * recorded events once the events ping is sent.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

/**
 * A user tapped on a history search term group.
 */
object HistorySearchTermGroupTappedClosure2 : () -> Any {
    /**
     * Builds a fresh instance per call, with no extra keys.
     */
    override fun invoke(): Any = EventMetricType<NoExtras>(
        CommonMetricData(
            category =  "history",
            name =  "search_term_group_tapped",
            sendInPings =  listOf("events"),
            lifetime =  Lifetime.PING,
            disabled =  false
        ),
        emptyList()
    )
}
