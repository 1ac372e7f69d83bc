/*
 * Supplies, through invoke, a history event for removing a tab from a search term group, sent in
 * the events ping.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

/**
 * A user removed a tab from a history search term group.
 */
object HistorySearchTermGroupRemoveTabClosure2 : () -> Any {
    /**
     * Each call builds a new instance, typed Any, so callers must cast it.
     */
    override fun invoke(): Any = EventMetricType<NoExtras>(
        CommonMetricData(
            category =  "history",
            name =  "search_term_group_remove_tab",
            sendInPings =  listOf("events"),
            lifetime =  Lifetime.PING,
            disabled =  false
        ),
        emptyList()
    )
}
