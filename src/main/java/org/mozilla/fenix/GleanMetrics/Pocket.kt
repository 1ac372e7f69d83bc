/*
 * Declares Glean telemetry metrics in the "pocket" category: nine event metrics and one text
 * metric, each held in a single object. Four of the events take an EventExtras data class whose
 * optional string fields become a key-value map when the event is recorded. The other five use
 * NoExtras. Each metric is built lazily on its first access, so one instance is created and then
 * reused for all later calls. Every event metric goes to the "events" ping, and the text metric
 * goes to the "spoc" ping.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TextMetric
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

/**
 * A singleton, so every caller shares the same lazily created metric instances.
 */
public object Pocket {

    /**
     * Extra data for homeRecsCategoryClicked. Every field is an optional string, so callers must
     * format numbers such as the selected total as text themselves.
     */
    public data class HomeRecsCategoryClickedExtra(
        val categoryName: String? = null,
        val newState: String? = null,
        val selectedTotal: String? = null
    ) : EventExtras {
        /**
         * Builds the map by adding only the fields that are non-null. For example, categoryName =
         * "a" with newState and selectedTotal left null gives {"category_name" to "a"}, so missing
         * fields are left out rather than sent as empty values.
         */
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
                    // These snake_case keys match the allowed-key list passed to
                    // homeRecsCategoryClicked, so any renamed key must be changed in both places.
                    categoryName?.let { set("category_name", categoryName.toString()) }
                    newState?.let { set("new_state", newState.toString()) }
                    selectedTotal?.let { set("selected_total", selectedTotal.toString()) }
                }
    }

    /**
     * Extra data for homeRecsSpocClicked. It has the same three fields and keys as
     * HomeRecsSpocShownExtra, but it is a separate type, so a clicked extra cannot be passed to
     * the shown metric.
     */
    public data class HomeRecsSpocClickedExtra(
        val position: String? = null,
        val spocId: String? = null,
        val timesShown: String? = null
    ) : EventExtras {
        /**
         * Adds only the non-null fields, using keys that match homeRecsSpocClicked's allowed list.
         */
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
                    position?.let { set("position", position.toString()) }
                    spocId?.let { set("spoc_id", spocId.toString()) }
                    timesShown?.let { set("times_shown", timesShown.toString()) }
                }
    }

    /**
     * Extra data for homeRecsSpocShown. Its keys must stay the same as the allowed list for that
     * metric.
     */
    public data class HomeRecsSpocShownExtra(
        val position: String? = null,
        val spocId: String? = null,
        val timesShown: String? = null
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
                    position?.let { set("position", position.toString()) }
                    spocId?.let { set("spoc_id", spocId.toString()) }
                    timesShown?.let { set("times_shown", timesShown.toString()) }
                }
    }

    /**
     * Extra data for homeRecsStoryClicked. It has no spoc_id, and its two keys match that metric's
     * allowed list.
     */
    public data class HomeRecsStoryClickedExtra(
        val position: String? = null,
        val timesShown: String? = null
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
                    position?.let { set("position", position.toString()) }
                    timesShown?.let { set("times_shown", timesShown.toString()) }
                }
    }

    /**
     * The type parameter ties this event to HomeRecsCategoryClickedExtra. The key list that
     * follows names the extras this metric accepts.
     */
    val homeRecsCategoryClicked by lazy {
        EventMetricType<HomeRecsCategoryClickedExtra>(CommonMetricData(
            category = "pocket",
            name = "home_recs_category_clicked",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ), listOf(
            "category_name",
            "new_state",
            "selected_total"
        ))
    }

    /**
     * NoExtras, together with an empty key list, means this event is recorded with no extra data.
     */
    val homeRecsDiscoverClicked by lazy {
        EventMetricType<NoExtras>(CommonMetricData(
            category = "pocket",
            name = "home_recs_discover_clicked",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ), listOf())
    }

    val homeRecsLearnMoreClicked by lazy {
        EventMetricType<NoExtras>(CommonMetricData(
            category = "pocket",
            name = "home_recs_learn_more_clicked",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ), listOf())
    }

    val homeRecsShown by lazy {
        EventMetricType<NoExtras>(CommonMetricData(
            category = "pocket",
            name = "home_recs_shown",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ), listOf())
    }

    /**
     * Same key set as homeRecsSpocShown, but a separate metric name, so clicks and impressions are
     * counted apart.
     */
    val homeRecsSpocClicked by lazy {
        EventMetricType<HomeRecsSpocClickedExtra>(CommonMetricData(
            category = "pocket",
            name = "home_recs_spoc_clicked",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ), listOf(
            "position",
            "spoc_id",
            "times_shown"
        ))
    }

    val homeRecsSpocShown by lazy {
        EventMetricType<HomeRecsSpocShownExtra>(CommonMetricData(
            category = "pocket",
            name = "home_recs_spoc_shown",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ), listOf(
            "position",
            "spoc_id",
            "times_shown"
        ))
    }

    /**
     * Accepts only position and times_shown, matching HomeRecsStoryClickedExtra.
     */
    val homeRecsStoryClicked by lazy {
        EventMetricType<HomeRecsStoryClickedExtra>(CommonMetricData(
            category = "pocket",
            name = "home_recs_story_clicked",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ), listOf(
            "position",
            "times_shown"
        ))
    }

    val pocketTopSiteClicked by lazy {
        EventMetricType<NoExtras>(CommonMetricData(
            category = "pocket",
            name = "pocket_top_site_clicked",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ), listOf())
    }

    val pocketTopSiteRemoved by lazy {
        EventMetricType<NoExtras>(CommonMetricData(
            category = "pocket",
            name = "pocket_top_site_removed",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ), listOf())
    }

    /**
     * Unlike every event above, this is a text metric sent in the "spoc" ping. Under Lifetime.PING
     * its value lasts only until that ping is sent.
     */
    val spocShim by lazy {
        TextMetric(CommonMetricData(
            category = "pocket",
            name = "spoc_shim",
            sendInPings = listOf("spoc"),
            lifetime = Lifetime.PING,
            disabled = false
        ))
    }
}
