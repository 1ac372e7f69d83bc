package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

/**
 * Documentation about the Collections metrics.
 */
object Collections {
    /**
     * Extra keys for the 'save_button' event.
     *
     * @property fromScreen The screen from which save button is pressed.
     */
    data class SaveButtonExtra(
        val fromScreen: String? = null
    ) : EventExtras {
        // Only extras that are set end up in the record.
        override fun toExtraRecord(): Map<String, String> {
            // A null fromScreen gives an empty map, which records the event with no extras.
            val map = mutableMapOf<String, String>()
            this.fromScreen?.let {
                // "from_screen" must match the allowedExtraKeys given for saveButton; the map is
                // built fresh on every call, so a record never carries keys from an earlier one.
                map.put("from_screen", it.toString())
            }
            return map
        }
    }

    /**
     * Extra keys for the 'saved' event.
     *
     * @property tabsOpen Tabs open at time of event
     * @property tabsSelected Tabs selected at time of event
     */
    data class SavedExtra(
        val tabsOpen: String? = null,
        val tabsSelected: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            this.tabsOpen?.let {
                // The keys written here must match the allowedExtraKeys listed for the 'saved'
                // metric; a null property leaves its key out, so SavedExtra() yields an empty map
                // rather than empty strings.
                map.put("tabs_open", it.toString())
            }
            this.tabsSelected?.let {
                map.put("tabs_selected", it.toString())
            }
            return map
        }
    }

    /**
     * Extra keys for the 'tabs_added' event.
     *
     * @property tabsOpen Tabs open at time of event
     * @property tabsSelected Tabs selected at time of event
     */
    data class TabsAddedExtra(
        val tabsOpen: String? = null,
        val tabsSelected: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            this.tabsOpen?.let {
                // Same key names as SavedExtra, and they must stay equal to the allowedExtraKeys
                // of tabsAdded. For example, TabsAddedExtra(tabsOpen = "5") records only
                // {"tabs_open": "5"}.
                map.put("tabs_open", it.toString())
            }
            this.tabsSelected?.let {
                map.put("tabs_selected", it.toString())
            }
            return map
        }
    }

    /**
     * Event capturing that a user has clicked the Add Tab button in the tab picker menu.
     */
    val addTabButton by lazy {
        // NoExtras with an empty allowedExtraKeys list means this event is recorded without any
        // extra data.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "collections",
                name = "add_tab_button",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
        )
    }
    /**
     * For the under-the-hood event that sums up all the 'tab_restored' events. All event connected
     * with 'restoring' a tab to open subresults to a single 'all_tabs_restored' event
     */
    val allTabsRestored by lazy {
        // The lazy delegate builds the metric object on first access only, and every later access
        // returns that same instance.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "collections",
                name = "all_tabs_restored",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
        )
    }
    /**
     * Event capturing that a user performed a long press on browser save button.
     */
    val longPress by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "collections",
                name = "long_press",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
        )
    }
    /**
     * User cancels placeholder dialog
     */
    val placeholderCancel by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "collections",
                name = "placeholder_cancel",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
        )
    }
    /**
     * Removing (deleting) one or more Collections.
     */
    val removed by lazy {
        // All of these events are sent in the "events" ping with PING lifetime, so recorded data
        // is cleared once that ping is sent.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "collections",
                name = "removed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
        )
    }
    /**
     * Rename a collection
     */
    val renameButton by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "collections",
                name = "rename_button",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
        )
    }
    /**
     * Renaming a Collection.
     */
    val renamed by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "collections",
                name = "renamed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
        )
    }
    /**
     * Event capturing that a user clicked save button to save to a (new or existing) Collection.
     */
    val saveButton by lazy {
        // The type argument ties this event to SaveButtonExtra, so callers can only pass that
        // class's fields; renaming a key there without changing allowedExtraKeys here puts the two
        // out of step.
        EventMetricType<SaveButtonExtra>(
            CommonMetricData(
                category = "collections",
                name = "save_button",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf("from_screen")
        )
    }
    /**
     * Saving a Collection (not adding a tab).
     */
    val saved by lazy {
        // The extra values are Strings, so tab counts have to be turned into text by the caller
        // before recording.
        EventMetricType<SavedExtra>(
            CommonMetricData(
                category = "collections",
                name = "saved",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf("tabs_open", "tabs_selected")
        )
    }
    /**
     * Share collection
     */
    val shared by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "collections",
                name = "shared",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
        )
    }
    /**
     * Event tracking a tab removed from a Collection.
     */
    val tabRemoved by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "collections",
                name = "tab_removed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
        )
    }
    /**
     * Event tracking a tab restored from Collections. This is an under-the-hood event; more of the
     * user-facing event is captured through later events that are aggregated into
     * collections.all_tabs_restored
     */
    val tabRestored by lazy {
        // Kept as a separate metric from allTabsRestored, so a restore of several tabs can be seen
        // both per tab and as one total.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "collections",
                name = "tab_restored",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
        )
    }
    /**
     * Event capturing that a user has opened the tab selection dialog.
     */
    val tabSelectOpened by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "collections",
                name = "tab_select_opened",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
        )
    }
    /**
     * Event capturing that a user has selected tabs and then sent them to the collection.
     */
    val tabsAdded by lazy {
        // Shares its extra key names with saved, so both events can be read with the same columns.
        EventMetricType<TabsAddedExtra>(
            CommonMetricData(
                category = "collections",
                name = "tabs_added",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf("tabs_open", "tabs_selected")
        )
    }
}
