package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys
import mozilla.telemetry.glean.private.NoExtras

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

    /**
     * This metric is used to track when a user long-taps on 'Back' in the browsing mode navigation
     * bar.
     *
     * Generated from `navigation_bar.browserBackLongTapped`.
     */
    val browserBackLongTapped: EventMetricType<NoExtras> by lazy {
            // Built lazily, so the metric object is created on first access rather than when
            // NavigationBar loads; the lazy delegate is synchronized by default, so concurrent
            // first reads still yield one shared instance.
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "navigation_bar",
                    lifetime = Lifetime.PING,
                    name = "browser_back_long_tapped",
                    sendInPings = listOf("events"),
                    disabled = false
                ),
                allowedExtraKeys = listOf<String>()
            )
    }

    /**
     * This metric is recorded when tapping `Back` in the navigation bar while in browsing mode.
     *
     * Generated from `navigation_bar.browserBackTapped`.
     */
    val browserBackTapped: EventMetricType<NoExtras> by lazy {
            // Lifetime.PING means recorded events are held only until the "events" ping is
            // submitted, then cleared, so nothing carries over into the next ping.
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "navigation_bar",
                    lifetime = Lifetime.PING,
                    name = "browser_back_tapped",
                    sendInPings = listOf("events"),
                    disabled = false
                ),
                allowedExtraKeys = listOf<String>()
            )
    }

    /**
     * This metric is used to track when a user long-taps on 'Forward' in the browsing mode
     * navigation bar.
     *
     * Generated from `navigation_bar.browserForwardLongTapped`.
     */
    val browserForwardLongTapped: EventMetricType<NoExtras> by lazy {
            // An empty allowedExtraKeys list matches the NoExtras type parameter: these events are
            // recorded with no extra key/value data, and adding extras would need both the type
            // and this list changed together.
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "navigation_bar",
                    lifetime = Lifetime.PING,
                    name = "browser_forward_long_tapped",
                    sendInPings = listOf("events"),
                    disabled = false
                ),
                allowedExtraKeys = listOf<String>()
            )
    }

    /**
     * This metric is recorded when tapping `Forward` in the navigation bar while in browsing mode.
     *
     * Generated from `navigation_bar.browserForwardTapped`.
     */
    val browserForwardTapped: EventMetricType<NoExtras> by lazy {
            // The name string is what reaches the ping, not the Kotlin property name; renaming the
            // property alone leaves reported data unchanged, while changing this string starts a
            // separate metric.
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "navigation_bar",
                    lifetime = Lifetime.PING,
                    name = "browser_forward_tapped",
                    sendInPings = listOf("events"),
                    disabled = false
                ),
                allowedExtraKeys = listOf<String>()
            )
    }

    /**
     * This metric is recorded when tapping "Home" in the navigation bar while in browsing mode.
     *
     * Generated from `navigation_bar.browserHomeTapped`.
     */
    val browserHomeTapped: EventMetricType<NoExtras> by lazy {
            // disabled = false means recording is on; with true, calls to record on this metric
            // would store nothing.
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "navigation_bar",
                    lifetime = Lifetime.PING,
                    name = "browser_home_tapped",
                    sendInPings = listOf("events"),
                    disabled = false
                ),
                allowedExtraKeys = listOf<String>()
            )
    }

    /**
     * This metric is recorded when tapping `Menu` in the navigation bar while in browsing mode.
     *
     * Generated from `navigation_bar.browserMenuTapped`.
     */
    val browserMenuTapped: EventMetricType<NoExtras> by lazy {
            // Kept apart from homeMenuTapped below by the "browser_" prefix, so menu taps in
            // browsing mode and on the Home fragment are counted as different events.
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "navigation_bar",
                    lifetime = Lifetime.PING,
                    name = "browser_menu_tapped",
                    sendInPings = listOf("events"),
                    disabled = false
                ),
                allowedExtraKeys = listOf<String>()
            )
    }

    /**
     * This metric is used to track when a user long-taps on 'New Tab' in the browsing mode
     * navigation bar.
     *
     * Generated from `navigation_bar.browserNewTabLongTapped`.
     */
    val browserNewTabLongTapped: EventMetricType<NoExtras> by lazy {
            // The long-tap and plain-tap metrics for New Tab are separate events, so one gesture
            // should record only one of the two to keep counts distinct.
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "navigation_bar",
                    lifetime = Lifetime.PING,
                    name = "browser_new_tab_long_tapped",
                    sendInPings = listOf("events"),
                    disabled = false
                ),
                allowedExtraKeys = listOf<String>()
            )
    }

    /**
     * This metric is recorded when tapping `New Tab` in the navigation bar while in browsing mode.
     *
     * Generated from `navigation_bar.browserNewTabTapped`.
     */
    val browserNewTabTapped: EventMetricType<NoExtras> by lazy {
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "navigation_bar",
                    lifetime = Lifetime.PING,
                    name = "browser_new_tab_tapped",
                    sendInPings = listOf("events"),
                    disabled = false
                ),
                allowedExtraKeys = listOf<String>()
            )
    }

    /**
     * This metric is recorded when tapping `Tab tray` in the navigation bar while in browsing mode.
     *
     * Generated from `navigation_bar.browserTabTrayTapped`.
     */
    val browserTabTrayTapped: EventMetricType<NoExtras> by lazy {
            // Tab tray taps in browsing mode use this name; the Home-fragment equivalent is
            // home_tab_tray_tapped, so the two screens never share a count.
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "navigation_bar",
                    lifetime = Lifetime.PING,
                    name = "browser_tab_tray_tapped",
                    sendInPings = listOf("events"),
                    disabled = false
                ),
                allowedExtraKeys = listOf<String>()
            )
    }

    /**
     * This metric is used to track when a user long tapping on Tab tray while in browser mode.
     *
     * Generated from `navigation_bar.browserTabTrayLongTapped`.
     */
    val browserTabTrayLongTapped: EventMetricType<NoExtras> by lazy {
            // Long-taps on the tab tray are recorded here rather than under
            // browser_tab_tray_tapped, keeping tap and long-tap counts separate.
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "navigation_bar",
                    lifetime = Lifetime.PING,
                    name = "browser_tab_tray_long_tapped",
                    sendInPings = listOf("events"),
                    disabled = false
                ),
                allowedExtraKeys = listOf<String>()
            )
    }

    /**
     * This metric is recorded when tapping `Menu` when in the `Home` fragment.
     *
     * Generated from `navigation_bar.homeMenuTapped`.
     */
    val homeMenuTapped: EventMetricType<NoExtras> by lazy {
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "navigation_bar",
                    lifetime = Lifetime.PING,
                    name = "home_menu_tapped",
                    sendInPings = listOf("events"),
                    disabled = false
                ),
                allowedExtraKeys = listOf<String>()
            )
    }

    /**
     * This metric is recorded when tapping `Search` when in the `Home` fragment.
     *
     * Generated from `navigation_bar.homeSearchTapped`.
     */
    val homeSearchTapped: EventMetricType<NoExtras> by lazy {
            // Search taps are only tracked for the Home fragment in this object; no browsing-mode
            // counterpart is defined here.
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "navigation_bar",
                    lifetime = Lifetime.PING,
                    name = "home_search_tapped",
                    sendInPings = listOf("events"),
                    disabled = false
                ),
                allowedExtraKeys = listOf<String>()
            )
    }

    /**
     * This metric is recorded when tapping `Tab tray` when in the `Home` fragment.
     *
     * Generated from `navigation_bar.homeTabTrayTapped`.
     */
    val homeTabTrayTapped: EventMetricType<NoExtras> by lazy {
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "navigation_bar",
                    lifetime = Lifetime.PING,
                    name = "home_tab_tray_tapped",
                    sendInPings = listOf("events"),
                    disabled = false
                ),
                allowedExtraKeys = listOf<String>()
            )
    }

    /**
     * This metric is used to track when a user long tapping on Tab tray while in Home.
     *
     * Generated from `navigation_bar.homeTabTrayLongTapped`.
     */
    val homeTabTrayLongTapped: EventMetricType<NoExtras> by lazy {
            // Home-fragment counterpart of browser_tab_tray_long_tapped, told apart only by the
            // "home_" prefix in the name.
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "navigation_bar",
                    lifetime = Lifetime.PING,
                    name = "home_tab_tray_long_tapped",
                    sendInPings = listOf("events"),
                    disabled = false
                ),
                allowedExtraKeys = listOf<String>()
            )
    }

    /**
     * This metric is used to track when the Nav Bar CFR is shown to the user.
     *
     * Generated from `navigation_bar.navigationBarCfrShown`.
     */
    val navigationBarCfrShown: EventMetricType<NoExtras> by lazy {
            // Shown and dismissed events for this CFR are separate metrics, so comparing their
            // counts gives how often it was dismissed after being shown, e.g. 100 shown and 40
            // dismissed leaves 60 not dismissed.
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "navigation_bar",
                    lifetime = Lifetime.PING,
                    name = "navigation_bar_cfr_shown",
                    sendInPings = listOf("events"),
                    disabled = false
                ),
                allowedExtraKeys = listOf<String>()
            )
    }

    /**
     * This metric is used to track when the Nav Bar CFR is dismissed by the user.
     *
     * Generated from `navigation_bar.navigationBarCfrDismissed`.
     */
    val navigationBarCfrDismissed: EventMetricType<NoExtras> by lazy {
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "navigation_bar",
                    lifetime = Lifetime.PING,
                    name = "navigation_bar_cfr_dismissed",
                    sendInPings = listOf("events"),
                    disabled = false
                ),
                allowedExtraKeys = listOf<String>()
            )
    }

    /**
     * A metric which records whenever user dismisses the navigation button CFR
     *
     * Generated from `navigation_bar.navigationButtonsCfrDismissed`.
     */
    val navigationButtonsCfrDismissed: EventMetricType<NoExtras> by lazy {
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "navigation_bar",
                    lifetime = Lifetime.PING,
                    name = "navigation_buttons_cfr_dismissed",
                    sendInPings = listOf("events"),
                    disabled = false
                ),
                allowedExtraKeys = listOf<String>()
            )
    }
}
