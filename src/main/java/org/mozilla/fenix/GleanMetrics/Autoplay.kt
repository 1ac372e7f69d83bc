/*
 * Declares two autoplay event metrics: one carrying the new setting as an optional extra, and one
 * with no extras. Each is created lazily on first read and is sent in the events ping with ping
 * lifetime.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

object Autoplay {

    /**
     * Autoplay setting was changed.
     */
    val settingChanged: EventMetricType<SettingChangedExtra> by lazy {
        EventMetricType(
            CommonMetricData(
                "autoplay",
                "setting_changed",
                listOf("events"),
                Lifetime.PING,
                false
            ),
            listOf("autoplay_setting")
        )
    }
    data class SettingChangedExtra(
        /**
         * The new autoplay setting.
         */
        val autoplaySetting: String? = null
    ) : EventExtras {
        /**
         * Only a non-null setting is copied, under the snake_case key that matches the allowed-key
         * list given to the metric above; a null setting leaves the map empty.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            autoplaySetting?.let {
                map["autoplay_setting"] = it
            }
            return map
        }
    }

    /**
     * Visited the autoplay setting screen.
     */
    val visitedSetting: EventMetricType<NoExtras> by lazy {
        // The empty allowed-key list matches the NoExtras type, so this event records no extra
        // data.
        EventMetricType(
            CommonMetricData(
                "autoplay",
                "visited_setting",
                listOf("events"),
                Lifetime.PING,
                false
            ),
            listOf()
        )
    }

}
