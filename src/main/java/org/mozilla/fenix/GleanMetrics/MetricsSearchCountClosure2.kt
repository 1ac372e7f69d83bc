/*
 * Builds the labeled metric "search_count" for the baseline, dau-reporting and metrics pings, with
 * PING lifetime, so values reset after each send.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

object MetricsSearchCountClosure2 : () -> Any {
    /**
     * labels is null, so no fixed label set is declared here; the per-label metric comes from
     * Metrics.searchCountLabel.
     */
    override fun invoke() = LabeledMetricType(
        disabled = false,
        category = "metrics",
        lifetime = Lifetime.PING,
        name = "search_count",
        labels = null,
        sendInPings = listOf("baseline", "dau-reporting", "metrics"),
        subMetric = Metrics.searchCountLabel
    )
}
