/*
 * Builds the tabs_tray.share_all_tabs event metric, which is sent in the events ping with no
 * extras allowed.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

object TabsTrayShareAllTabsClosure2 : () -> Any {
  /**
   * NoExtras and an empty key list mean the event carries no extra data, and each call makes a new
   * metric.
   */
  override fun invoke() = EventMetricType<NoExtras>(
      CommonMetricData(
          category = "tabs_tray",
          name = "share_all_tabs",
          sendInPings = listOf("events"),
          lifetime = Lifetime.PING,
          disabled = false
      ),
      allowedExtraKeys = listOf()
  )
}
