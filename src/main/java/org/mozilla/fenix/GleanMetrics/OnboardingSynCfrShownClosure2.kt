/*
 * Provides a callable singleton that constructs an onboarding event metric without extras on every
 * invocation.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

/**
 * Builds the "onboarding.syn_cfr_shown" event metric.
 */
@Suppress("ClassNaming", "MemberVisibilityCanBePrivate")
object OnboardingSynCfrShownClosure2 : () -> EventMetricType<NoExtras> {
    /**
     * No extra keys are listed, matching NoExtras; the metric is enabled, kept with ping lifetime
     * and sent only in "events".
     */
    override fun invoke(): EventMetricType<NoExtras> = EventMetricType(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "syn_cfr_shown",
            sendInPings = listOf("events"),
        ),
        emptyList(),
    )
}
