/*
 * Groups the Glean event metrics for the private browsing shortcut CFR in one singleton, each
 * created by a lazy delegate on its first read and reused after that. Both events take no extra
 * keys and go to the "events" ping with ping lifetime, so recorded events are cleared once that
 * ping is sent.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

/**
 * Metric Types for the Private Browsing Shortcut CFR
 */
public object PrivateBrowsingShortcutCfr {

    /**
     * "Add Shortcut" button is pressed
     */
    public val addShortcut: EventMetricType<NoExtraKeys> by lazy {
        // The empty list declares no allowed extra keys, which matches NoExtraKeys, so only the
        // fact that the button was pressed is recorded.
        EventMetricType<NoExtraKeys>(
            CommonMetricData(
                category = "private_browsing_shortcut_cfr",
                name = "add_shortcut",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }

    /**
     * CFR is dismissed
     */
    public val cancel: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType<NoExtraKeys>(
            CommonMetricData(
                category = "private_browsing_shortcut_cfr",
                name = "cancel",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }
}
