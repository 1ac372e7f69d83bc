/*
 * Declares the Glean telemetry event metrics for the history screen. Each one is created lazily on
 * first access, so no metric object exists until code reads its property. Events without extra
 * data use NoExtras and an empty allowedExtraKeys list. Events with extra data pair a data class,
 * whose toExtraRecord builds the string map, with a key list passed as allowedExtraKeys. Every
 * metric built inline here goes to the "events" ping with PING lifetime, so recorded values are
 * cleared once that ping is sent.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

object History {

    /**
     * Every field is nullable and defaults to null, so a caller sets only what it knows. A null
     * field leaves its key out of the record entirely rather than sending the text "null". For
     * example, OpenedItemExtra(isPrivate = true) yields {"is_private": "true"}.
     */
    data class OpenedItemExtra(
        val isPrivate: Boolean? = null,
        val isRemote: Boolean? = null,
        val timeGroup: String? = null,
    ) : EventExtras {

        /**
         * Builds a fresh map on each call. The also block fills it and then returns the same map
         * as the result, so callers never share one record.
         */
        override fun toExtraRecord() = mutableMapOf<String, String>().also {
            if (isPrivate != null) {
                // Booleans are stored as their string form, "true" or "false", because Glean
                // extras are string-valued.
                it["is_private"] = isPrivate.toString()
            }

            if (isRemote != null) {
                it["is_remote"] = isRemote.toString()
            }

            if (timeGroup != null) {
                // Calling toString on a String returns the same text, so timeGroup is passed
                // through unchanged.
                it["time_group"] = timeGroup.toString()
            }
        }
    }

    /**
     * The page number is held as a String, so the caller chooses its format. For example,
     * pageNumber = "2" gives {"page_number": "2"}, and the default null gives an empty map.
     */
    data class RecentSearchesTappedExtra(
        val pageNumber: String? = null,
    ) : EventExtras {

        override fun toExtraRecord() = mutableMapOf<String, String>().also {
            if (pageNumber != null) {
                it["page_number"] = pageNumber.toString()
            }
        }
    }

    /**
     * Kotlin's lazy runs HistorySharedClosure2 as the initializer once, on first read, and its
     * result gives the property's type. The default lazy mode is synchronized, so concurrent first
     * reads still produce one instance.
     */
    val shared by lazy(HistorySharedClosure2)

    /**
     * User access to the 'History' page
     */
    val opened: EventMetricType<NoExtras> by lazy {
        // An empty allowedExtraKeys list means this event carries no extra fields, which matches
        // the NoExtras type argument.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "history",
                name = "opened",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            allowedExtraKeys = emptyList(),
        )
    }

    /**
     * The allowedExtraKeys list must name every key that OpenedItemExtra.toExtraRecord can write.
     * Adding a field to the data class therefore means adding its key here as well.
     */
    val openedItem: EventMetricType<OpenedItemExtra> by lazy {
        EventMetricType<OpenedItemExtra>(
            CommonMetricData(
                category = "history",
                name = "opened_item",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            allowedExtraKeys = listOf("is_private", "is_remote", "time_group"),
        )
    }

    /**
     * The only allowed key is "page_number", which matches the single key that
     * RecentSearchesTappedExtra can emit.
     */
    val recentSearchesTapped: EventMetricType<RecentSearchesTappedExtra> by lazy {
        EventMetricType<RecentSearchesTappedExtra>(
            CommonMetricData(
                category = "history",
                name = "recent_searches_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            allowedExtraKeys = listOf("page_number"),
        )
    }

    /**
     * User has tapped the search result
     */
    val searchResultTapped: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "history",
                name = "search_result_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            allowedExtraKeys = emptyList(),
        )
    }

    /**
     * Icon search has tapped from the History page.
     */
    val searchIconTapped: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "history",
                name = "search_icon_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            allowedExtraKeys = emptyList(),
        )
    }

    /**
     * User opened the prompt dialog
     */
    val removePromptOpened: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "history",
                name = "remove_prompt_opened",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            allowedExtraKeys = emptyList(),
        )
    }

    /**
     * User cancel the Remove the history item
     */
    val removePromptCancelled: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "history",
                name = "remove_prompt_cancelled",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            allowedExtraKeys = emptyList(),
        )
    }

    /**
     * User removed the history item
     */
    val removed: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "history",
                name = "removed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            allowedExtraKeys = emptyList(),
        )
    }

    /**
     * User removed all the history item
     */
    val removedAll: EventMetricType<NoExtras> by lazy {
        // This event differs from removed only in its name, so the two kinds of removal are
        // counted separately in the same ping.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "history",
                name = "removed_all",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            allowedExtraKeys = emptyList(),
        )
    }

    /**
     * User removed the last hour history item
     */
    val removedLastHour: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "history",
                name = "removed_last_hour",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            allowedExtraKeys = emptyList(),
        )
    }

    /**
     * User removed the today and yesterday history item
     */
    val removedTodayAndYesterday: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "history",
                name = "removed_today_and_yesterday",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            allowedExtraKeys = emptyList(),
        )
    }

    /**
     * This follows the same lazy-initializer pattern as shared. Its type and settings come from
     * HistorySearchTermGroupRemoveTabClosure2, not from an inline EventMetricType.
     */
    val searchTermGroupRemoveTab by lazy(HistorySearchTermGroupRemoveTabClosure2)

    /**
     * This is also built through lazy from HistorySearchTermGroupTappedClosure2, so its settings
     * are not visible in this object.
     */
    val searchTermGroupTapped by lazy(HistorySearchTermGroupTappedClosure2)

    /**
     * Open the history in a new tab
     */
    val openedItemsInNewTabs: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "history",
                name = "opened_items_in_new_tabs",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            allowedExtraKeys = emptyList(),
        )
    }

    /**
     * Open the history in a new private tab
     */
    val openedItemsInPrivateTabs: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "history",
                name = "opened_items_in_private_tabs",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            allowedExtraKeys = emptyList(),
        )
    }

    /**
     * This is configured like the other NoExtras events here: the "events" ping, PING lifetime and
     * no extra keys.
     */
    val searchTermGroupOpenTab: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "history",
                name = "search_term_group_open_tab",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            allowedExtraKeys = emptyList(),
        )
    }

    /**
     * This uses the same NoExtras configuration. Only the name "search_term_group_remove_all"
     * tells it apart from the neighbouring metrics.
     */
    val searchTermGroupRemoveAll: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "history",
                name = "search_term_group_remove_all",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            allowedExtraKeys = emptyList(),
        )
    }

}
