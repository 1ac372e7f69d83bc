/*
 * Supplies a Glean boolean metric, marketing_notification_allowed, sent in the metrics ping rather
 * than the events ping, with application lifetime so its value lasts until the app restarts.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

object EventsMarketingNotificationAllowedClosure2 : () -> BooleanMetric {
    /**
     * Builds a new instance on every call.
     */
    override fun invoke(): BooleanMetric =
        BooleanMetric(
            CommonMetricData(
                category = "events",
                name = "marketing_notification_allowed",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
}
