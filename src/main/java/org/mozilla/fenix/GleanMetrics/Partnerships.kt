package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

/**
 * Metrics in the `partnerships` category.
 */
object Partnerships {
    /**
     * Recorded if there is an error during the Vivo file check.
     */
    val vivoFileCheckError by lazy { EventMetricType<NoExtraKeys>(
        CommonMetricData(
            category = "partnerships",
            name = "vivo_file_check_error",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        emptyList()
    ) }
}
