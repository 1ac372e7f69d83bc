/*
 * Supplies the form_data_failure event metric for the events ping, whose PING lifetime clears
 * recorded events after each submission.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

object EventsFormDataFailureClosure2 :
    () -> EventMetricType<FormDataFailureExtra> {
    /**
     * Every call constructs a new instance, and no extra keys are declared.
     */
    override fun invoke(): EventMetricType<FormDataFailureExtra> =
        EventMetricType(
            CommonMetricData(
                category = "events",
                name = "form_data_failure",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
}
