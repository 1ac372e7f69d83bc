/*
 * Declares the click and impression events recorded for address-bar suggestions, with one property
 * per suggestion kind. Every metric is built lazily on first read, with category awesomebar, the
 * events ping, ping lifetime and the disabled flag false, and all are typed NoExtras. Sponsored
 * and non-sponsored suggestions each have a clicked and impressed pair that lists provider among
 * its allowed extra keys, while the other events list none.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

object Awesomebar {

    /**
     * A bookmark suggestion was clicked.
     */
    val bookmarkSuggestionClicked: EventMetricType<NoExtras> by lazy {
        // The CommonMetricData arguments are, in order, category, metric name, the pings that
        // carry the metric, its lifetime, and the disabled flag; false keeps recording on.
        EventMetricType(
            CommonMetricData(
                "awesomebar",
                "bookmark_suggestion_clicked",
                listOf("events"),
                Lifetime.PING,
                false
            ),
            listOf()
        )
    }

    /**
     * A clipboard suggestion was clicked.
     */
    val clipboardSuggestionClicked: EventMetricType<NoExtras> by lazy {
        // This event follows the same pattern as the bookmark event and differs only in its name,
        // so the two are counted as separate events.
        EventMetricType(
            CommonMetricData(
                "awesomebar",
                "clipboard_suggestion_clicked",
                listOf("events"),
                Lifetime.PING,
                false
            ),
            listOf()
        )
    }

    /**
     * A history suggestion was clicked.
     */
    val historySuggestionClicked: EventMetricType<NoExtras> by lazy {
        // Category and name together identify the event, so each name in this object must stay
        // unique.
        EventMetricType(
            CommonMetricData(
                "awesomebar",
                "history_suggestion_clicked",
                listOf("events"),
                Lifetime.PING,
                false
            ),
            listOf()
        )
    }

    /**
     * A non sponsored suggestion was clicked.
     */
    val nonSponsoredSuggestionClicked: EventMetricType<NoExtras> by lazy {
        // Unlike the plain click events above, this one names provider in its allowed extra keys.
        EventMetricType(
            CommonMetricData(
                "awesomebar",
                "non_sponsored_suggestion_clicked",
                listOf("events"),
                Lifetime.PING,
                false
            ),
            listOf("provider")
        )
    }

    /**
     * A non sponsored suggestion was seen by the user.
     */
    val nonSponsoredSuggestionImpressed: EventMetricType<NoExtras> by lazy {
        // This is the impression half of the non-sponsored pair: it is recorded when the
        // suggestion is seen, and the event above is recorded when it is chosen, both with the
        // same provider key.
        EventMetricType(
            CommonMetricData(
                "awesomebar",
                "non_sponsored_suggestion_impressed",
                listOf("events"),
                Lifetime.PING,
                false
            ),
            listOf("provider")
        )
    }

    /**
     * An opened tab suggestion was clicked.
     */
    val openedTabSuggestionClicked: EventMetricType<NoExtras> by lazy {
        // This event has an empty allowed-key list, like the other suggestion types that have no
        // provider.
        EventMetricType(
            CommonMetricData(
                "awesomebar",
                "opened_tab_suggestion_clicked",
                listOf("events"),
                Lifetime.PING,
                false
            ),
            listOf()
        )
    }

    /**
     * A search action was clicked.
     */
    val searchActionClicked: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                "awesomebar",
                "search_action_clicked",
                listOf("events"),
                Lifetime.PING,
                false
            ),
            listOf()
        )
    }

    /**
     * A search suggestion was clicked.
     */
    val searchSuggestionClicked: EventMetricType<NoExtras> by lazy {
        // This event is distinct from the search term event below only by its metric name, and the
        // two are reported separately.
        EventMetricType(
            CommonMetricData(
                "awesomebar",
                "search_suggestion_clicked",
                listOf("events"),
                Lifetime.PING,
                false
            ),
            listOf()
        )
    }

    /**
     * A search term suggestion was clicked.
     */
    val searchTermSuggestionClicked: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                "awesomebar",
                "search_term_suggestion_clicked",
                listOf("events"),
                Lifetime.PING,
                false
            ),
            listOf()
        )
    }

    /**
     * A sponsored suggestion was clicked.
     */
    val sponsoredSuggestionClicked: EventMetricType<NoExtras> by lazy {
        // The sponsored pair mirrors the non-sponsored pair above and uses the same provider key.
        EventMetricType(
            CommonMetricData(
                "awesomebar",
                "sponsored_suggestion_clicked",
                listOf("events"),
                Lifetime.PING,
                false
            ),
            listOf("provider")
        )
    }

    /**
     * A sponsored suggestion was seen by the user.
     */
    val sponsoredSuggestionImpressed: EventMetricType<NoExtras> by lazy {
        // Like every property here, nothing is constructed until first read, so a metric that is
        // never used is never built.
        EventMetricType(
            CommonMetricData(
                "awesomebar",
                "sponsored_suggestion_impressed",
                listOf("events"),
                Lifetime.PING,
                false
            ),
            listOf("provider")
        )
    }
}
