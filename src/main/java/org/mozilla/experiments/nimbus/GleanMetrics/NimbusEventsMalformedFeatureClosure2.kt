/*
 * Produces a new malformed_feature event metric on every call, reported in the events ping and
 * cleared once that ping is sent.
 */
package org.mozilla.experiments.nimbus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

object NimbusEventsMalformedFeatureClosure2 : () -> EventMetricType<NimbusEvents.MalformedFeatureExtra> {
    /**
     * Alongside branch, experiment and feature_id, part_id is also an allowed extra key for this
     * event.
     */
    override fun invoke(): EventMetricType<NimbusEvents.MalformedFeatureExtra> = EventMetricType(
        CommonMetricData(
            category = "nimbus_events",
            name = "malformed_feature",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf("branch","experiment","feature_id","part_id")
    )
}
