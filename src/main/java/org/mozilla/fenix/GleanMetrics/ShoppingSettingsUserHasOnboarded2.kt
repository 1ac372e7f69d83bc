/*
 * Builds the boolean metric user_has_onboarded in category shopping.settings;
 * ShoppingSettings.userHasOnboarded wraps this object in lazy, so it is created once.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

internal object ShoppingSettingsUserHasOnboarded2 : () -> BooleanMetric {
    /**
     * Each call makes a new BooleanMetric with application lifetime, reported in the metrics ping.
     */
    override fun invoke() = BooleanMetric(
        CommonMetricData(
            category = "shopping.settings",
            name = "user_has_onboarded",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.APPLICATION,
            disabled = false
        )
    )
}
