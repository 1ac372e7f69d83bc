/*
 * Builds the string list metric "mozilla_products" in category "metrics", sent only in the metrics
 * ping, with its list kept for the application lifetime.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringListMetric

object MetricsMozillaProductsClosure2 : () -> Any {
    /**
     * A StringListMetric holds several strings under this one name.
     */
    override fun invoke() = StringListMetric(
        CommonMetricData(
            category = "metrics",
            name = "mozilla_products",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.APPLICATION,
            disabled = false
        )
    )
}
