/*
 * Builds the Glean event metric for opening a top site in a new private tab; callers get it by
 * invoking the object.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

/**
 * Opened the site in a new private tab.
 */
object TopSitesOpenInPrivateTabClosure2 : () -> EventMetricType<NoExtraKeys> {
    override fun invoke(): EventMetricType<NoExtraKeys> {
        // It is enabled and sent in the events ping, and NoExtraKeys pairs with the empty list of
        // allowed extras.
        return EventMetricType<NoExtraKeys>(
            CommonMetricData(
                category = "top_sites",
                name = "open_in_private_tab",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf<String>()
        )
    }
}
