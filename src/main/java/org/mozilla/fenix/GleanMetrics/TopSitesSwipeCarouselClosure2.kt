/*
 * Builds the Glean event metric for swiping to another carousel page; unlike its sibling top-sites
 * metrics it is typed with TopSites.SwipeCarouselExtra.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

/**
 * Swiped to a different page of the carousel.
 */
object TopSitesSwipeCarouselClosure2 : () -> EventMetricType<TopSites.SwipeCarouselExtra> {
    override fun invoke(): EventMetricType<TopSites.SwipeCarouselExtra> {
        // The allowed-key list holds only page, the one extra this event accepts.
        return EventMetricType<TopSites.SwipeCarouselExtra>(
            CommonMetricData(
                category = "top_sites",
                name = "swipe_carousel",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf<String>("page")
        )
    }
}
