package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType

/**
 *  error_page
 *
 * This category collects events around the error page displays
 */
object ErrorPage {

    /**
     * The user visited an error page.
     *
     * Generated from `error_page.visited_error`.
     */
    val visitedError: EventMetricType<VisitedErrorExtra> by lazy {
        // The single allowed extra, "error_type", is the key VisitedErrorExtra writes.
        EventMetricType<VisitedErrorExtra>(
            CommonMetricData(
                category = "error_page",
                name = "visited_error",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("error_type")
        )
    }

    /**
     * The error type is free text with no fixed set of values here.
     */
    data class VisitedErrorExtra(
        /**
         * The user visited an error page. The type of error was `error_type`
         */
        val errorType: String? = null
    ) : EventExtras {
        /**
         * A null errorType leaves the map empty, so the event is recorded with no extras.
         */
        override fun toExtraRecord(): Map<String, String> = mutableMapOf<String, String>().apply {
            errorType?.let {
                put("error_type", it.toString())
            }
        }
    }
}
