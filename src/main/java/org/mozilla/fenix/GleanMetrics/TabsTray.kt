/*
 * Declares Glean telemetry metrics for the tabs tray: a labeled counter for how the tray was
 * reached, and event metrics for tray actions, all in category "tabs_tray" with ping lifetime.
 * Events that carry data pair with an EventExtras data class whose toExtraRecord turns its
 * optional fields into the string map Glean records. Every metric property except accessPointLabel
 * is wrapped in lazy, so nothing is constructed until a caller first reads it. No mutable state is
 * kept here beyond those one-time lazy initializations.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.LabeledMetricType
import mozilla.telemetry.glean.private.NoExtras

object TabsTray {
    // Counter used as the sub-metric of the labeled accessPoint metric.
    val accessPointLabel = CounterMetric(CommonMetricData(
        category = "tabs_tray",
        name = "access_point",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
    ))

    /**
     * Lazily built labeled counter reported in the "metrics" ping; labels is null, so no fixed
     * label set is declared here, and each label's counter is modelled on accessPointLabel, whose
     * category, name, lifetime and ping list match this declaration.
     */
    val accessPoint by lazy {
        LabeledMetricType<CounterMetric>(disabled = false,
                               category = "tabs_tray",
                               lifetime = Lifetime.PING,
                               name = "access_point",
                               labels = null,
                               sendInPings = listOf("metrics"),
                               subMetric = accessPointLabel
        )
    }

    /**
     * Extras for the multiselect-mode event; the single flag is optional, so callers may omit it
     * entirely.
     */
    data class EnterMultiselectModeExtra(
        val tabSelected: Boolean? = null
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val extrasMap = mutableMapOf<String, String>()
            // Only a non-null value is written, e.g. tabSelected = true yields {"tab_selected":
            // "true"}, while the default null yields an empty map.
            tabSelected?.let { extrasMap["tab_selected"] = it.toString() }
            return extrasMap
        }        
    }

    /**
     * Initialized by handing an initializer object to lazy, so the value is created once, on first
     * access.
     */
    val enterMultiselectMode by lazy(TabsTrayEnterMultiselectModeClosure2)

    /**
     * The allowed extra key "tab_count" must stay the same string that BookmarkSelectedTabsExtra
     * writes, since that map key is what gets recorded against this event.
     */
    val bookmarkSelectedTabs by lazy { EventMetricType<BookmarkSelectedTabsExtra>(
        CommonMetricData(
            category = "tabs_tray",
            name = "bookmark_selected_tabs",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf(
            "tab_count"
        )
    )
     }
    data class BookmarkSelectedTabsExtra(
        val tabCount: Int? = null
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val extrasMap = mutableMapOf<String, String>()
            // For example, tabCount = 3 produces {"tab_count": "3"}; Glean extras are
            // string-valued, so the Int is converted here.
            tabCount?.let { extrasMap["tab_count"] = it.toString() }
            return extrasMap
        }        
    }


    val shareAllTabs by lazy(TabsTrayShareAllTabsClosure2)
    /**
     * Same shape and key as BookmarkSelectedTabsExtra: an optional tab count emitted as
     * "tab_count" only when set.
     */
    data class ShareSelectedTabsExtra(
        val tabCount: Int? = null
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val extrasMap = mutableMapOf<String, String>()
            tabCount?.let { extrasMap["tab_count"] = it.toString() }
            return extrasMap
        }        
    }

    val shareSelectedTabs by lazy(TabsTrayShareSelectedTabsClosure2)

    val selectedTabsToCollection by lazy(TabsTraySelectedTabsToCollectionClosure2)
    /**
     * Optional tab count emitted under "tab_count"; a null count leaves the map empty.
     */
    data class SelectedTabsToCollectionExtra(
        val tabCount: Int? = null
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val extrasMap = mutableMapOf<String, String>()
            tabCount?.let { extrasMap["tab_count"] = it.toString() }
            return extrasMap
        }        
    }


    val closeSelectedTabs by lazy(TabsTrayCloseSelectedTabsClosure2)
    /**
     * Optional tab count emitted under "tab_count"; a null count leaves the map empty.
     */
    data class CloseSelectedTabsExtra(
        val tabCount: Int? = null
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val extrasMap = mutableMapOf<String, String>()
            tabCount?.let { extrasMap["tab_count"] = it.toString() }
            return extrasMap
        }        
    }


    val closeAllTabs by lazy(TabsTrayCloseAllTabsClosure2)

    val closeInactiveTab by lazy(TabsTrayCloseInactiveTabClosure2)


    val privateModeTapped by lazy(TabsTrayPrivateModeTappedClosure2)

    val normalModeTapped by lazy(TabsTrayNormalModeTappedClosure2)

    val syncedModeTapped by lazy(TabsTraySyncedModeTappedClosure2)

    val menuOpened by lazy(TabsTrayMenuOpenedClosure2)

    val newTabTapped by lazy(TabsTrayNewTabTappedClosure2)

    val newPrivateTabTapped by lazy(TabsTrayNewPrivateTabTappedClosure2)

    /**
     * Uses NoExtras with an empty allowed-key list, so this event is recorded with no extra data;
     * the auto-close events below follow the same pattern.
     */
    val closeAllInactiveTabs by lazy { EventMetricType<NoExtras>(
        CommonMetricData(
            category = "tabs_tray",
            name = "close_all_inactive_tabs",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf(
    
        )
    )
     }

    val autoCloseSeen by lazy { EventMetricType<NoExtras>(
        CommonMetricData(
            category = "tabs_tray",
            name = "auto_close_seen",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf(
    
        )
    )
     }

    val autoCloseDimissed by lazy { EventMetricType<NoExtras>(
        CommonMetricData(
            category = "tabs_tray",
            name = "auto_close_dimissed",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf(
    
        )
    )
     }

    val autoCloseTurnOnClicked by lazy { EventMetricType<NoExtras>(
        CommonMetricData(
            category = "tabs_tray",
            name = "auto_close_turn_on_clicked",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf(
    
        )
    )
     }

    val inactiveTabsCfrSettings by lazy(TabsTrayInactiveTabsCfrSettingsClosure2)

    val inactiveTabsCfrDismissed by lazy(TabsTrayInactiveTabsCfrDismissedClosure2)

    val inactiveTabsCfrVisible by lazy(TabsTrayInactiveTabsCfrVisibleClosure2)

    val inactiveTabsCollapsed by lazy(TabsTrayInactiveTabsCollapsedClosure2)

    val inactiveTabsExpanded by lazy(TabsTrayInactiveTabsExpandedClosure2)

    /**
     * Because only null is skipped, a count of 0 is still recorded, as {"inactive_tabs_count":
     * "0"}, which is distinct from leaving the count unset.
     */
    data class HasInactiveTabsExtra(
        val inactiveTabsCount: Int? = null
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val extrasMap = mutableMapOf<String, String>()
            inactiveTabsCount?.let { extrasMap["inactive_tabs_count"] = it.toString() }
            return extrasMap
        }        
    }

    val hasInactiveTabs by lazy(TabsTrayHasInactiveTabsClosure2)

    val opened by lazy(TabsTrayOpenedClosure2)

    /**
     * The source string is copied into the map under "source" only when it is non-null.
     */
    data class ClosedExistingTabExtra(
        val source: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val extrasMap = mutableMapOf<String, String>()
            source?.let { extrasMap["source"] = it.toString() }
            return extrasMap
        }        
    }

    val closedExistingTab by lazy(TabsTrayClosedExistingTabClosure2)

    val openInactiveTab by lazy(TabsTrayOpenInactiveTabClosure2)

    val closed by lazy(TabsTrayClosedClosure2)

    val saveToCollection by lazy(TabsTraySaveToCollectionClosure2)

    /**
     * Mirrors ClosedExistingTabExtra: the same optional "source" key, used for the
     * opened-existing-tab case.
     */
    data class OpenedExistingTabExtra(
        val source: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val extrasMap = mutableMapOf<String, String>()
            source?.let { extrasMap["source"] = it.toString() }
            return extrasMap
        }        
    }

    /**
     * Like the other lazy(...) properties, it is created on first read and then reused for later
     * reads.
     */
    val openedExistingTab by lazy(TabsTrayOpenedExistingTabClosure2)
}
