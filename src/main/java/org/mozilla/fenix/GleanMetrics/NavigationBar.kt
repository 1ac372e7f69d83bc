package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.EventMetricType
import mozilla.telemetry.glean.private_.NoExtraKeys

public object NavigationBar {
  /**
   * Sent in the events ping and cleared after it; the empty list allows no extra keys.
   */
  public val navigationButtonsCfrShown: EventMetricType<NoExtraKeys> by lazy {
    EventMetricType<NoExtraKeys>(
        CommonMetricData(
            category = "navigation_bar",
            name = "navigation_buttons_cfr_shown",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    , listOf()
    )
  }

  /**
   * Application lifetime: the value survives ping submission until the app restarts.
   */
  public val osNavigationUsesGestures: BooleanMetric by lazy {
    BooleanMetric(
        CommonMetricData(
            category = "navigation_bar",
            name = "os_navigation_uses_gestures",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.APPLICATION,
            disabled = false
        )
    )
  }
}
