/*
 * Builds the Glean event tabs_tray.enter_multiselect_mode, which goes to the events ping with ping
 * lifetime and is typed by EnterMultiselectModeExtra.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

object TabsTrayEnterMultiselectModeClosure2 :
    () -> EventMetricType<TabsTray.EnterMultiselectModeExtra> {

    /**
     * The extra-key list declares tab_selected as the one extra the event accepts, and every call
     * returns a new metric instance.
     */
    override fun invoke(): EventMetricType<TabsTray.EnterMultiselectModeExtra> = EventMetricType(
        CommonMetricData(
            category = "tabs_tray",
            name = "enter_multiselect_mode",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ), listOf(
            "tab_selected"
        )
    )

}
