/*
 * Groups the Glean event metrics of the tracking_protection category as lazily built properties,
 * so each EventMetricType is constructed once, on first access, and reused afterwards. All of them
 * go to the events ping with ping lifetime. Only etpSettingChanged carries extras: it is typed
 * with the nested EtpSettingChangedExtra, whose toExtraRecord turns its optional etpSetting into
 * the etp_setting key that the metric's allowed-key list declares.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

object TrackingProtection {

    /**
     * Lists etp_setting as its only allowed extra key, which must match the key written by
     * EtpSettingChangedExtra.toExtraRecord.
     */
    val etpSettingChanged: EventMetricType<EtpSettingChangedExtra> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "tracking_protection",
                name = "etp_setting_changed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("etp_setting")
        )
    }

    /**
     * This and the remaining metrics use NoExtraKeys with an empty key list, so they are recorded
     * without extras.
     */
    val exceptionAdded: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "tracking_protection",
                name = "exception_added",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }

    val etpSettings: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "tracking_protection",
                name = "etp_settings",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }

    val tcpCfrImplicitDismissal: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "tracking_protection",
                name = "tcp_cfr_implicit_dismissal",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }

    val tcpCfrExplicitDismissal: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "tracking_protection",
                name = "tcp_cfr_explicit_dismissal",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }

    private val etpShield: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "tracking_protection",
                name = "etp_shield",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }

    val etpTrackerList: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "tracking_protection",
                name = "etp_tracker_list",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }

    val panelSettings: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "tracking_protection",
                name = "panel_settings",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }

    /**
     * Carries the optional extra for etpSettingChanged; a null etpSetting, the default, records
     * the event with no extras.
     */
    data class EtpSettingChangedExtra(val etpSetting: String? = null) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            // Starts empty so that an absent value leaves no key at all rather than a placeholder
            // entry.
            val map = mutableMapOf<String, String>()
            // Only set extras are recorded.
            this.etpSetting?.let {
                // For example, EtpSettingChangedExtra("standard") yields a map with etp_setting
                // mapped to standard.
                map.put("etp_setting", it.toString())
            }
            // Returns a fresh map on each call, holding at most one entry.
            return map
        }
    }
}
