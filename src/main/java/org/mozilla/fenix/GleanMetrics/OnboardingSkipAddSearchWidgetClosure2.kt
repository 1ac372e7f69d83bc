/*
 * Acts as a callable factory for one onboarding event metric, building a new definition from
 * constant settings on every call.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

/**
 * Builds the "onboarding.skip_add_search_widget" event metric.
 */
@Suppress("ClassNaming", "MemberVisibilityCanBePrivate")
object OnboardingSkipAddSearchWidgetClosure2 : () -> EventMetricType<Onboarding.SkipAddSearchWidgetExtra> {
    /**
     * Each result is a separate instance that is enabled, ping-scoped, sent in "events", and
     * accepts extras action, element_type, sequence_id and sequence_position.
     */
    override fun invoke(): EventMetricType<Onboarding.SkipAddSearchWidgetExtra> = EventMetricType(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "skip_add_search_widget",
            sendInPings = listOf("events"),
        ),
        listOf("action", "element_type", "sequence_id", "sequence_position"),
    )
}
