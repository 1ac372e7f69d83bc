/*
 * Builds the Glean event metric for removing a top site; invoking the object constructs and
 * returns it.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

/**
 * Removed a top site.
 */
object TopSitesRemoveClosure2 : () -> EventMetricType<NoExtraKeys> {
    override fun invoke(): EventMetricType<NoExtraKeys> {
        // The metric id is top_sites.remove, with ping lifetime in the events ping and no extra
        // keys.
        return EventMetricType<NoExtraKeys>(
            CommonMetricData(
                category = "top_sites",
                name = "remove",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf<String>()
        )
    }
}
