/*
 * Supplies the normal_and_private_uri_count counter, reported in both the baseline and metrics
 * pings with ping lifetime, so each ping's copy of the count resets when that ping is sent.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime

object EventsNormalAndPrivateUriCountClosure2 : () -> CounterMetric {
    /**
     * A new counter instance is built per call.
     */
    override fun invoke(): CounterMetric =
        CounterMetric(
            CommonMetricData(
                category = "events",
                name = "normal_and_private_uri_count",
                sendInPings = listOf("baseline", "metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
}
