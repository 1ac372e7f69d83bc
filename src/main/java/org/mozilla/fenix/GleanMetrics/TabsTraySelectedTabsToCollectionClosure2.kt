/*
 * Builds the tabs_tray.selected_tabs_to_collection event metric, which is sent in the events ping
 * and limited to a tab_count extra.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

object TabsTraySelectedTabsToCollectionClosure2 : () -> Any {
  /**
   * Every call returns a new metric, and callers that hold this object as () -> Any must cast the
   * result back.
   */
  override fun invoke() = EventMetricType<TabsTray.SelectedTabsToCollectionExtra>(
      CommonMetricData(
          category = "tabs_tray",
          name = "selected_tabs_to_collection",
          sendInPings = listOf("events"),
          lifetime = Lifetime.PING,
          disabled = false
      ),
      allowedExtraKeys = listOf("tab_count")
  )
}
