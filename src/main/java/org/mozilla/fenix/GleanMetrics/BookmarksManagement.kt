package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

/**
 * Holds the event metrics for the "bookmarks_management" category, one property per event. Each
 * property is built lazily, so a metric object is created only when it is first read, and Kotlin's
 * default lazy initialisation makes that first read thread-safe. Every event takes NoExtraKeys and
 * an empty list of allowed extra keys, so none of them can carry extra key/value data; adding one
 * would mean changing both the type parameter and that list. The category and name strings are the
 * identity the recorded events are reported under, so renaming a Kotlin property is harmless but
 * editing those strings reports under a different identity. All events go only to the "events"
 * ping with Lifetime.PING, which in Glean means recorded values are kept until that ping is sent
 * and then cleared. None is disabled. The "bookmarks_management" category string is repeated in
 * every entry, so a change to it has to be made in each one.
 */
object BookmarksManagement {
    /**
     * User copied a bookmark
     *  This metric was generated to correspond with the Glean event bookmarks_management.copied.
    */
    val copied by lazy { EventMetricType<NoExtraKeys>(
        CommonMetricData(
            category = "bookmarks_management",
            name = "copied",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf()
    ) }


    /**
     * User edited the bookmark
     *  This metric was generated to correspond with the Glean event bookmarks_management.edited.
    */
    val edited by lazy { EventMetricType<NoExtraKeys>(
        CommonMetricData(
            category = "bookmarks_management",
            name = "edited",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf()
    ) }


    /**
     * User created a new folder
     *  This metric was generated to correspond with the Glean event bookmarks_management.folder_add.
    */
    val folderAdd by lazy { EventMetricType<NoExtraKeys>(
        CommonMetricData(
            category = "bookmarks_management",
            name = "folder_add",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf()
    ) }


    /**
     * User removed a folder
     *  This metric was generated to correspond with the Glean event bookmarks_management.folder_remove.
    */
    val folderRemove by lazy { EventMetricType<NoExtraKeys>(
        CommonMetricData(
            category = "bookmarks_management",
            name = "folder_remove",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf()
    ) }


    /**
     * User moved a bookmark
     *  This metric was generated to correspond with the Glean event bookmarks_management.moved.
    */
    val moved by lazy { EventMetricType<NoExtraKeys>(
        CommonMetricData(
            category = "bookmarks_management",
            name = "moved",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf()
    ) }


    /**
     * User removed multiple bookmarks
     *  This metric was generated to correspond with the Glean event bookmarks_management.multi_removed.
    */
    val multiRemoved by lazy { EventMetricType<NoExtraKeys>(
        CommonMetricData(
            category = "bookmarks_management",
            name = "multi_removed",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf()
    ) }


    /**
     * User opened an individual bookmark
     *  This metric was generated to correspond with the Glean event bookmarks_management.open.
    */
    val open by lazy { EventMetricType<NoExtraKeys>(
        CommonMetricData(
            category = "bookmarks_management",
            name = "open",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf()
    ) }


    /**
     * User opened all bookmarks of a folder in new tabs
     *  This metric was generated to correspond with the Glean event bookmarks_management.open_all_in_new_tabs.
    */
    val openAllInNewTabs by lazy { EventMetricType<NoExtraKeys>(
        CommonMetricData(
            category = "bookmarks_management",
            name = "open_all_in_new_tabs",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf()
    ) }


    /**
     * User opened all bookmarks of a folder in private tabs
     *  This metric was generated to correspond with the Glean event bookmarks_management.open_all_in_private_tabs.
    */
    val openAllInPrivateTabs by lazy { EventMetricType<NoExtraKeys>(
        CommonMetricData(
            category = "bookmarks_management",
            name = "open_all_in_private_tabs",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf()
    ) }


    /**
     * User opened a single bookmark item in a new tab
     *  This metric was generated to correspond with the Glean event bookmarks_management.open_in_new_tab.
    */
    val openInNewTab by lazy { EventMetricType<NoExtraKeys>(
        CommonMetricData(
            category = "bookmarks_management",
            name = "open_in_new_tab",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf()
    ) }


    /**
     * User opened bookmarks in new tabs
     *  This metric was generated to correspond with the Glean event bookmarks_management.open_in_new_tabs.
    */
    val openInNewTabs by lazy { EventMetricType<NoExtraKeys>(
        CommonMetricData(
            category = "bookmarks_management",
            name = "open_in_new_tabs",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf()
    ) }


    /**
     * User opened a single bookmark item in a private tab
     *  This metric was generated to correspond with the Glean event bookmarks_management.open_in_private_tab.
    */
    val openInPrivateTab by lazy { EventMetricType<NoExtraKeys>(
        CommonMetricData(
            category = "bookmarks_management",
            name = "open_in_private_tab",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf()
    ) }


    /**
     * User opened bookmarks in new private tabs
     *  This metric was generated to correspond with the Glean event bookmarks_management.open_in_private_tabs.
    */
    val openInPrivateTabs by lazy { EventMetricType<NoExtraKeys>(
        CommonMetricData(
            category = "bookmarks_management",
            name = "open_in_private_tabs",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf()
    ) }


    /**
     * User removed a single bookmark
     *  This metric was generated to correspond with the Glean event bookmarks_management.removed.
    */
    val removed by lazy { EventMetricType<NoExtraKeys>(
        CommonMetricData(
            category = "bookmarks_management",
            name = "removed",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf()
    ) }


    /**
     * User tapped the search icon in bookmarks
     *  This metric was generated to correspond with the Glean event bookmarks_management.search_icon_tapped.
    */
    val searchIconTapped by lazy { EventMetricType<NoExtraKeys>(
        CommonMetricData(
            category = "bookmarks_management",
            name = "search_icon_tapped",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf()
    ) }


    /**
     * User tapped a search result in bookmarks
     *  This metric was generated to correspond with the Glean event bookmarks_management.search_result_tapped.
    */
    val searchResultTapped by lazy { EventMetricType<NoExtraKeys>(
        CommonMetricData(
            category = "bookmarks_management",
            name = "search_result_tapped",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf()
    ) }


    /**
     * User shared from bookmarks
     *  This metric was generated to correspond with the Glean event bookmarks_management.shared.
    */
    val shared by lazy { EventMetricType<NoExtraKeys>(
        CommonMetricData(
            category = "bookmarks_management",
            name = "shared",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf()
    ) }


}
