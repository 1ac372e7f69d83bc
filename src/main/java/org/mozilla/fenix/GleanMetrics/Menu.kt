/*
 * Declares two enabled Glean event metrics in the "menu" category, registered as "dismiss_cfr" and
 * "show_cfr". Both are sent in the "events" ping with ping lifetime and no extra keys, and each is
 * created lazily on first access.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

object Menu {
    val dismissCfr: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(CommonMetricData(category = "menu", name = "dismiss_cfr", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false), allowedExtraKeys = emptyList())
    }
    val showCfr: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(CommonMetricData(category = "menu", name = "show_cfr", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false), allowedExtraKeys = emptyList())
    }
}
