/*
 * Declares the telemetry event recorded when a search shortcut is selected, carrying the engine as
 * its only optional extra, with the metric built lazily on first access.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType

object SearchShortcuts {
    /**
     * A search shortcut icon was selected.
     */
    data class SelectedExtra(
        val engine: String? = null
    ) : EventExtras {
        /**
         * A null engine is left out, so SelectedExtra() gives an empty map and
         * SelectedExtra(engine = "e") gives {engine=e}.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            if (engine != null) {
                map["engine"] = engine
            }
            return map
        }
    }

    val selected by lazy {
        EventMetricType<SelectedExtra>(
            CommonMetricData(
                category = "search_shortcuts",
                name = "selected",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("engine")
        )
    }
}
