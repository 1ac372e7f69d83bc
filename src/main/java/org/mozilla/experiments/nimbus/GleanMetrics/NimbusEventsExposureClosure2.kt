package org.mozilla.experiments.nimbus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

/**
 * Each call returns a fresh exposure metric; its extra keys branch, experiment and feature_id must
 * match those emitted by NimbusEvents.ExposureExtra.
 */
object NimbusEventsExposureClosure2 : () -> EventMetricType<NimbusEvents.ExposureExtra> {
    override fun invoke(): EventMetricType<NimbusEvents.ExposureExtra> = EventMetricType(
        CommonMetricData(
            category = "nimbus_events",
            name = "exposure",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf("branch","experiment","feature_id")
    )
}
