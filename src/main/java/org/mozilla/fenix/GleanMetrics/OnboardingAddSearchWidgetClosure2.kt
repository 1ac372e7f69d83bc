/*
 * Exposes an event metric factory as a singleton function object whose invoke builds the metric
 * definition from fixed values.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

/**
 * Builds the "onboarding.add_search_widget" event metric.
 */
@Suppress("ClassNaming", "MemberVisibilityCanBePrivate")
object OnboardingAddSearchWidgetClosure2 : () -> EventMetricType<Onboarding.AddSearchWidgetExtra> {
    /**
     * A new metric is made per call, enabled, ping-scoped, sent in "events", with extras action,
     * element_type, sequence_id and sequence_position allowed.
     */
    override fun invoke(): EventMetricType<Onboarding.AddSearchWidgetExtra> = EventMetricType(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "add_search_widget",
            sendInPings = listOf("events"),
        ),
        listOf("action", "element_type", "sequence_id", "sequence_position"),
    )
}
