/*
 * Provides the copy_url_tapped event metric, stored for the events ping only and cleared once that
 * ping is submitted.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

object EventsCopyUrlTappedClosure2 : () -> EventMetricType<CopyUrlTappedExtra> {
    /**
     * Builds a fresh instance per call, with no extra keys declared.
     */
    override fun invoke(): EventMetricType<CopyUrlTappedExtra> =
        EventMetricType(
            CommonMetricData(
                category = "events",
                name = "copy_url_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
}
