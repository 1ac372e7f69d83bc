/*
 * Declares the Glean event metrics that the recently closed tabs screen records: twelve lazily
 * built EventMetricType properties, all in the category "recently_closed_tabs". Every one has the
 * same settings: it is sent only in the "events" ping, has PING lifetime, is enabled and takes no
 * extra keys. Only the name string differs. Callers read a property and call record() on it, and
 * the first read builds the metric.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

object RecentlyClosedTabs {
    /**
     * The recently closed tabs screen has been closed.
     */
    val closed: EventMetricType<NoExtraKeys> by lazy {
        // The empty list after the metric data is the set of allowed extra keys. It stays empty to
        // match NoExtraKeys, so a recorded event carries no extra values.
        EventMetricType(
            CommonMetricData(
                category = "recently_closed_tabs",
                name = "closed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf(
            )
        )
    }

    /**
     * A recently closed tab item has been deleted.
     */
    val deleteTab: EventMetricType<NoExtraKeys> by lazy {
        // The reported identifier joins category and name, here "recently_closed_tabs.delete_tab".
        // Changing either string makes this a different metric to whatever reads the ping.
        EventMetricType(
            CommonMetricData(
                category = "recently_closed_tabs",
                name = "delete_tab",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf(
            )
        )
    }

    /**
     * The user has entered multiselect.
     */
    val enterMultiselect: EventMetricType<NoExtraKeys> by lazy {
        // This event and exitMultiselect are separate metrics, and nothing here checks that each
        // enter is followed by an exit.
        EventMetricType(
            CommonMetricData(
                category = "recently_closed_tabs",
                name = "enter_multiselect",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf(
            )
        )
    }

    /**
     * The user has exited multiselect.
     */
    val exitMultiselect: EventMetricType<NoExtraKeys> by lazy {
        // Lifetime.PING clears the stored events once the "events" ping that carries them is sent,
        // so each ping holds only events recorded since the previous one.
        EventMetricType(
            CommonMetricData(
                category = "recently_closed_tabs",
                name = "exit_multiselect",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf(
            )
        )
    }

    /**
     * Close tab has been selected.
     */
    val menuClose: EventMetricType<NoExtraKeys> by lazy {
        // The lazy delegate builds this on the first read of menuClose. Kotlin's default lazy is
        // synchronized, so concurrent first reads still share one instance.
        EventMetricType(
            CommonMetricData(
                category = "recently_closed_tabs",
                name = "menu_close",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf(
            )
        )
    }

    /**
     * Delete tab has been selected.
     */
    val menuDelete: EventMetricType<NoExtraKeys> by lazy {
        // This records the choice of the delete menu entry, which is separate from deleteTab.
        EventMetricType(
            CommonMetricData(
                category = "recently_closed_tabs",
                name = "menu_delete",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf(
            )
        )
    }

    /**
     * Open in a regular tab has been selected.
     */
    val menuOpenInNormalTab: EventMetricType<NoExtraKeys> by lazy {
        // Setting disabled = false lets record() calls through. With true, Glean would drop every
        // recording of this metric.
        EventMetricType(
            CommonMetricData(
                category = "recently_closed_tabs",
                name = "menu_open_in_normal_tab",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf(
            )
        )
    }

    /**
     * Open in a private tab has been selected.
     */
    val menuOpenInPrivateTab: EventMetricType<NoExtraKeys> by lazy {
        // sendInPings names only "events", so this event appears in that ping and in no other.
        EventMetricType(
            CommonMetricData(
                category = "recently_closed_tabs",
                name = "menu_open_in_private_tab",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf(
            )
        )
    }

    /**
     * Share has been selected.
     */
    val menuShare: EventMetricType<NoExtraKeys> by lazy {
        // The reported name is the snake_case string "menu_share", not the camelCase property
        // name, so renaming the property alone does not change what is sent.
        EventMetricType(
            CommonMetricData(
                category = "recently_closed_tabs",
                name = "menu_share",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf(
            )
        )
    }

    /**
     * A recently closed tab item has been opened.
     */
    val openTab: EventMetricType<NoExtraKeys> by lazy {
        // This is counted apart from the two menuOpenIn events, which record only the menu choice.
        EventMetricType(
            CommonMetricData(
                category = "recently_closed_tabs",
                name = "open_tab",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf(
            )
        )
    }

    /**
     * The recently closed tabs screen has been opened.
     */
    val opened: EventMetricType<NoExtraKeys> by lazy {
        // This event and closed are recorded independently, and nothing here pairs an opening with
        // a closing.
        EventMetricType(
            CommonMetricData(
                category = "recently_closed_tabs",
                name = "opened",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf(
            )
        )
    }

    /**
     * The full list of recently closed tabs has been shown.
     */
    val showFullHistory: EventMetricType<NoExtraKeys> by lazy {
        // The settings are identical to the others in this object. Only the name string tells this
        // metric apart.
        EventMetricType(
            CommonMetricData(
                category = "recently_closed_tabs",
                name = "show_full_history",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf(
            )
        )
    }

}
