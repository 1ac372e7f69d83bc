/*
 * Declares the unified-search telemetry events as lazily created Glean event metrics, sent in the
 * "events" ping with ping lifetime. engineSelected carries the chosen engine as an extra, and
 * searchMenuTapped carries none. Callers record engineSelected with an EngineSelectedExtra, while
 * searchMenuTapped takes no extras object.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

public object UnifiedSearch {
    /**
     * The allowed key "engine" matches the key that EngineSelectedExtra.toExtraRecord writes.
     */
    public val engineSelected: EventMetricType<EngineSelectedExtra> by lazy {
        EventMetricType<EngineSelectedExtra>(
            CommonMetricData(
                category = "unified_search",
                name = "engine_selected",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf("engine")
	)
    }

    /**
     * Extra keys for the 'engine_selected' event
     */
    public data class EngineSelectedExtra(
        /**
         * The selected search engine
         */
        val engine: String? = null,
    ) : EventExtras {
        /**
         * A null engine leaves the map empty, while EngineSelectedExtra(engine = "x") yields
         * {"engine" to "x"}.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            this.engine?.let { map["engine"] = it.toString() }
            return map
        }
    }

    public val searchMenuTapped: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType<NoExtraKeys>(
            CommonMetricData(
                category = "unified_search",
                name = "search_menu_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
	)
    }

}
