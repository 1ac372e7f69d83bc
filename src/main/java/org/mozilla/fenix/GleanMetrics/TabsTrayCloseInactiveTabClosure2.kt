/*
 * Builds the Glean counter tabs_tray.close_inactive_tab, which is reported in the metrics ping
 * rather than the events ping, with ping lifetime.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime

object TabsTrayCloseInactiveTabClosure2 : () -> CounterMetric {

    /**
     * Every invocation returns a newly constructed CounterMetric for the same metric identity.
     */
    override fun invoke(): CounterMetric = CounterMetric(
        CommonMetricData(
            category = "tabs_tray",
            name = "close_inactive_tab",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )

}
