/*
 * Produces a configured onboarding event metric each time it is invoked; callers that need one
 * shared instance must hold on to the result themselves.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

/**
 * Builds the "onboarding.add_search_widget_card" event metric.
 */
@Suppress("ClassNaming", "MemberVisibilityCanBePrivate")
object OnboardingAddSearchWidgetCardClosure2 : () -> EventMetricType<Onboarding.AddSearchWidgetCardExtra> {
    /**
     * The metric is not disabled, lives for the ping lifetime, is sent in "events", and names four
     * allowed extras for action, element type and sequence data.
     */
    override fun invoke(): EventMetricType<Onboarding.AddSearchWidgetCardExtra> = EventMetricType(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "add_search_widget_card",
            sendInPings = listOf("events"),
        ),
        listOf("action", "element_type", "sequence_id", "sequence_position"),
    )
}
