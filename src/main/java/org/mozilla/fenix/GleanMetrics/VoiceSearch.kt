/*
 * Declares the single voice-search event "tapped" as a Glean event metric with no extras, sent in
 * the "events" ping with ping lifetime and built lazily the first time the property is read.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

public object VoiceSearch {
    public val tapped: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType<NoExtraKeys>(
            CommonMetricData(
                category = "voice_search",
                name = "tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
	)
    }

}
