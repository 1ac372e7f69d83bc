package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

/**
 *  App Icon metrics
 */
@Suppress("ClassNaming", "EnumNaming", "MaxLineLength")
object AppIcon {

    /**
     * Recorded when the App Icon is tapped from the new private tab option
     * in the context menu
     *
     */
    val newPrivateTabTapped: EventMetricType<NoExtraKeys> by lazy {
        // The only metric in this object, created on first access and cleared from storage once
        // the "events" ping that carries it is sent.
        EventMetricType<NoExtraKeys>(
            CommonMetricData(
                category = "app_icon",
                name = "new_private_tab_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            listOf(),
        )
    }
}
