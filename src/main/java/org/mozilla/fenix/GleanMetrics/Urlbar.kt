/*
 * Declares two address-bar telemetry events, abandonment and engagement, as Glean event metrics
 * with no extras. Both are sent in the "events" ping with ping lifetime, and each is created
 * lazily the first time its property is read.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

public object Urlbar {
    public val abandonment: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType<NoExtraKeys>(
            CommonMetricData(
                category = "urlbar",
                name = "abandonment",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
	)
    }

    /**
     * Matches abandonment in every setting except its name, so the two outcomes are told apart
     * only by metric name.
     */
    public val engagement: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType<NoExtraKeys>(
            CommonMetricData(
                category = "urlbar",
                name = "engagement",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
	)
    }

}
