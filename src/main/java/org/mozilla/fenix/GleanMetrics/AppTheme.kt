/*
 * Declares the event metric recorded when the dark theme is chosen, with one optional string
 * extra. The metric is built lazily on first read, and its extras class turns a set source into
 * the single recorded key.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType

object AppTheme {

    /**
     * Dark theme is selected.
     */
    val darkThemeSelected: EventMetricType<DarkThemeSelectedExtra> by lazy {
        EventMetricType(
            CommonMetricData(
                "app_theme",
                "dark_theme_selected",
                listOf("events"),
                Lifetime.PING,
                false
            ),
            listOf("source")
        )
    }
    data class DarkThemeSelectedExtra(
        /**
         * Source that triggered the event.
         */
        val source: String? = null
    ) : EventExtras {
        /**
         * A null source gives an empty map, so the event carries no extras; a source such as
         * "settings" gives one entry under the key source.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            source?.let {
                map["source"] = it
            }
            return map
        }
    }

}
