/*
 * Declares two Glean event metrics in the search_widget category. Each is built lazily inside a
 * companion object, so callers reach them as SearchWidget.newTabButton and
 * SearchWidget.voiceButton without an instance. Both are recorded into the events ping and carry
 * no extra keys.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

class SearchWidget {
    companion object {
  
        /**
         * Kotlin's default lazy is synchronized, so this is built once on first access and every
         * caller shares that one metric object. The empty list means no extra keys are allowed.
         */
        val newTabButton by lazy {
            EventMetricType<NoExtraKeys>(
                CommonMetricData(
                    category = "search_widget",
                    name = "new_tab_button",
                    sendInPings = listOf("events"),
                    lifetime = Lifetime.PING,
                    disabled = false
                ),
                listOf()
            )
        }
  
        /**
         * Same setup as newTabButton; only the metric name differs.
         */
        val voiceButton by lazy {
            EventMetricType<NoExtraKeys>(
                CommonMetricData(
                    category = "search_widget",
                    name = "voice_button",
                    sendInPings = listOf("events"),
                    lifetime = Lifetime.PING,
                    disabled = false
                ),
                listOf()
            )
        }
    }
}
