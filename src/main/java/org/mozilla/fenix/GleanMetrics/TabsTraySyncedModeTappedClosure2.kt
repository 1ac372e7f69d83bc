/*
 * Builds the tabs_tray.synced_mode_tapped event metric, which is sent in the events ping and takes
 * no extras.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

object TabsTraySyncedModeTappedClosure2 : () -> Any {
  /**
   * Each call constructs a new metric rather than sharing one instance.
   */
  override fun invoke() = EventMetricType<NoExtras>(
      CommonMetricData(
          category = "tabs_tray",
          name = "synced_mode_tapped",
          sendInPings = listOf("events"),
          lifetime = Lifetime.PING,
          disabled = false
      ),
      allowedExtraKeys = listOf()
  )
}
