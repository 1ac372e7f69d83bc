/*
 * Builds the tabs_tray.share_selected_tabs event metric, which is sent in the events ping with
 * only a tab_count extra.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

object TabsTrayShareSelectedTabsClosure2 : () -> Any {
  /**
   * Each call makes a new metric, and tab_count is the only extra key it accepts.
   */
  override fun invoke() = EventMetricType<TabsTray.ShareSelectedTabsExtra>(
      CommonMetricData(
          category = "tabs_tray",
          name = "share_selected_tabs",
          sendInPings = listOf("events"),
          lifetime = Lifetime.PING,
          disabled = false
      ),
      allowedExtraKeys = listOf("tab_count")
  )
}
