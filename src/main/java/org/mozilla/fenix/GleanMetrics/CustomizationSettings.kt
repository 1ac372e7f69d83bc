/*
 * Declares one lazily built Glean boolean metric that reports whether the dynamic toolbar setting
 * is enabled, sent in the metrics ping.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

object CustomizationSettings {
    /**
     * Checks if the Dynamic Toolbar setting is enabled.
     */
    val dynamicToolbar: BooleanMetric by lazy {
        // APPLICATION lifetime keeps the last value set across metrics pings until the app
        // restarts, so setting it once per run is enough.
        BooleanMetric(
            CommonMetricData(
                disabled = false,
                category = "customization_settings",
                lifetime = Lifetime.APPLICATION,
                name = "dynamic_toolbar",
                sendInPings = listOf("metrics")
            )
        )
    }
}
