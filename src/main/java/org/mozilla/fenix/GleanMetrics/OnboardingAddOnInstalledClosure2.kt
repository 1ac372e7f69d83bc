/*
 * Supplies an event metric definition as a zero-argument function object; every call constructs a
 * new, separately configured metric instance.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

/**
 * Builds the "onboarding.add_on_installed" event metric.
 */
@Suppress("ClassNaming", "MemberVisibilityCanBePrivate")
object OnboardingAddOnInstalledClosure2 : () -> EventMetricType<Onboarding.AddOnInstalledExtra> {
    /**
     * Enabled, kept with ping lifetime in the "events" ping, and lists "add_on_id" as its single
     * allowed extra key.
     */
    override fun invoke(): EventMetricType<Onboarding.AddOnInstalledExtra> = EventMetricType(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "add_on_installed",
            sendInPings = listOf("events"),
        ),
        listOf("add_on_id"),
    )
}
