/*
 * Holds the toolbar_settings.changed_position event metric, which is created once on first access.
 * It also holds the extras type that turns an optional position into the key-value map recorded
 * with the event.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType

object ToolbarSettings {

    /**
     * changed_position
     *
     * Event metric "toolbar_settings.changed_position", sent in the "events" ping with a
     * "position" extra.
     */
    val changedPosition: EventMetricType<ChangedPositionExtra> by lazy {
        // The metric is built lazily on first read and reused after that, and position is the only
        // extra key allowed.
        EventMetricType<ChangedPositionExtra>(
            CommonMetricData(
                category = "toolbar_settings",
                name = "changed_position",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf("position")
        )}

    data class ChangedPositionExtra(
        /**
         * The browser toolbar position recorded with the event
         */
        val position: String? = null
    ) : EventExtras {
        /**
         * Leaves out the position key when position is null, so an empty ChangedPositionExtra()
         * gives an empty map.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            position?.let { map["position"] = position.toString() }
            return map
        }
    }
}
