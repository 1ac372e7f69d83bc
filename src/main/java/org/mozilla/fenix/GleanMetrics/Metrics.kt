package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * Metrics of the "metrics" category.
 */
object Metrics {
    /**
     * The Adjust ad group value.
     */
    val adjustAdGroup: StringMetric by lazy {
        // Lazy, so the metric object is created on first access rather than when Metrics is
        // loaded. APPLICATION lifetime keeps the value until the process ends, so it is sent in
        // every "metrics" ping after being set.
        StringMetric(
            CommonMetricData(
                disabled = false,
                category = "metrics",
                lifetime = Lifetime.APPLICATION,
                name = "adjust_ad_group",
                sendInPings = listOf("metrics")
            )
        )
    }

    /**
     * The Adjust campaign value.
     */
    val adjustCampaign: StringMetric by lazy {
        StringMetric(
            CommonMetricData(
                disabled = false,
                category = "metrics",
                lifetime = Lifetime.APPLICATION,
                name = "adjust_campaign",
                sendInPings = listOf("metrics")
            )
        )
    }

    /**
     * The Adjust creative value.
     */
    val adjustCreative: StringMetric by lazy {
        StringMetric(
            CommonMetricData(
                disabled = false,
                category = "metrics",
                lifetime = Lifetime.APPLICATION,
                name = "adjust_creative",
                sendInPings = listOf("metrics")
            )
        )
    }

    /**
     * The Adjust network value.
     */
    val adjustNetwork: StringMetric by lazy {
        StringMetric(
            CommonMetricData(
                disabled = false,
                category = "metrics",
                lifetime = Lifetime.APPLICATION,
                name = "adjust_network",
                sendInPings = listOf("metrics")
            )
        )
    }

    /**
     * Counts how many bookmarks have been added, deleted, edited or opened.
     */
    private val bookmarksAddLabel = CounterMetric(
        CommonMetricData(
            disabled = false,
            category = "metrics",
            lifetime = Lifetime.APPLICATION,
            name = "bookmarks_add",
            sendInPings = listOf("metrics")
        )
    )
    /**
     * The label submetric is built eagerly while this wrapper is lazy; both use the name
     * "bookmarks_add", so renaming one without the other splits the recorded values. labels = null
     * means any label string is accepted rather than a fixed set.
     */
    val bookmarksAdd: LabeledMetricType<CounterMetric> by lazy {
        LabeledMetricType(
            disabled = false,
            category = "metrics",
            lifetime = Lifetime.APPLICATION,
            name = "bookmarks_add",
            labels = null,
            sendInPings = listOf("metrics"),
            subMetric = bookmarksAddLabel
        )
    }
    /**
     * Same pairing as bookmarksAdd: this counter's name must stay equal to the name passed to
     * bookmarksDelete below.
     */
    private val bookmarksDeleteLabel = CounterMetric(
        CommonMetricData(
            disabled = false,
            category = "metrics",
            lifetime = Lifetime.APPLICATION,
            name = "bookmarks_delete",
            sendInPings = listOf("metrics")
        )
    )
    /**
     * labels = null leaves the label set open, so each distinct label passed by callers becomes
     * its own counter under "bookmarks_delete".
     */
    val bookmarksDelete: LabeledMetricType<CounterMetric> by lazy {
        LabeledMetricType(
            disabled = false,
            category = "metrics",
            lifetime = Lifetime.APPLICATION,
            name = "bookmarks_delete",
            labels = null,
            sendInPings = listOf("metrics"),
            subMetric = bookmarksDeleteLabel
        )
    }
    /**
     * Must share the name "bookmarks_edit" with the labeled wrapper that takes it as subMetric.
     */
    private val bookmarksEditLabel = CounterMetric(
        CommonMetricData(
            disabled = false,
            category = "metrics",
            lifetime = Lifetime.APPLICATION,
            name = "bookmarks_edit",
            sendInPings = listOf("metrics")
        )
    )
    /**
     * Open label set; counts stay in the "metrics" ping for the application lifetime.
     */
    val bookmarksEdit: LabeledMetricType<CounterMetric> by lazy {
        LabeledMetricType(
            disabled = false,
            category = "metrics",
            lifetime = Lifetime.APPLICATION,
            name = "bookmarks_edit",
            labels = null,
            sendInPings = listOf("metrics"),
            subMetric = bookmarksEditLabel
        )
    }
    /**
     * Must share the name "bookmarks_open" with the labeled wrapper that takes it as subMetric.
     */
    private val bookmarksOpenLabel = CounterMetric(
        CommonMetricData(
            disabled = false,
            category = "metrics",
            lifetime = Lifetime.APPLICATION,
            name = "bookmarks_open",
            sendInPings = listOf("metrics")
        )
    )
    /**
     * Open label set, same shape as the other bookmark counters.
     */
    val bookmarksOpen: LabeledMetricType<CounterMetric> by lazy {
        LabeledMetricType(
            disabled = false,
            category = "metrics",
            lifetime = Lifetime.APPLICATION,
            name = "bookmarks_open",
            labels = null,
            sendInPings = listOf("metrics"),
            subMetric = bookmarksOpenLabel
        )
    }

    /**
     * The chosen setting for how long tabs stay open before being closed.
     */
    val closeTabSetting: StringMetric by lazy {
        StringMetric(
            CommonMetricData(
                disabled = false,
                category = "metrics",
                lifetime = Lifetime.APPLICATION,
                name = "close_tab_setting",
                sendInPings = listOf("metrics")
            )
        )
    }

    /**
     * True if the app is selected as the default browser.
     */
    val defaultBrowser: BooleanMetric by lazy {
        // APPLICATION lifetime: the last value set stays in each "metrics" ping until the process
        // ends or it is set again.
        BooleanMetric(
            CommonMetricData(
                disabled = false,
                category = "metrics",
                lifetime = Lifetime.APPLICATION,
                name = "default_browser",
                sendInPings = listOf("metrics")
            )
        )
    }

    /**
     * The name of the default browser on the user's device.
     */
    val defaultMozBrowser: StringMetric by lazy {
        StringMetric(
            CommonMetricData(
                disabled = false,
                category = "metrics",
                lifetime = Lifetime.APPLICATION,
                name = "default_moz_browser",
                sendInPings = listOf("metrics")
            )
        )
    }

    /**
     * Whether or not the default wallpaper is used.
     */
    val defaultWallpaper: BooleanMetric by lazy {
        BooleanMetric(
            CommonMetricData(
                disabled = false,
                category = "metrics",
                lifetime = Lifetime.APPLICATION,
                name = "default_wallpaper",
                sendInPings = listOf("metrics")
            )
        )
    }

    /**
     * The number of bookmarks in Desktop bookmarks toolbar folder
     */
    val desktopBookmarksCount: CounterMetric by lazy {
        // A counter only grows; with APPLICATION lifetime it is not reset between pings, so
        // repeated additions in one process accumulate rather than replace the count.
        CounterMetric(
            CommonMetricData(
                disabled = false,
                category = "metrics",
                lifetime = Lifetime.APPLICATION,
                name = "desktop_bookmarks_count",
                sendInPings = listOf("metrics")
            )
        )
    }

    /**
     * The total physical RAM on the device
     */
    val deviceTotalRam by lazy(MetricsDeviceTotalRamClosure2)

    /**
     * The vendor/distribution that was used to distribute the app.
     */
    val distributionId by lazy(MetricsDistributionIdClosure2)

    /**
     * Whether there are bookmark items in the desktop toolbar folder
     */
    val hasDesktopBookmarks by lazy(MetricsHasDesktopBookmarksClosure2)

    /**
     * Whether there are mobile bookmark items
     */
    val hasMobileBookmarks by lazy(MetricsHasMobileBookmarksClosure2)

    /**
     * Whether or not a user has one or more open tabs
     */
    val hasOpenTabs by lazy(MetricsHasOpenTabsClosure2)

    /**
     * Are there Progressive Web Applications that have been accessed recently?
     */
    val hasRecentPwas by lazy(MetricsHasRecentPwasClosure2)

    /**
     * Are there top sites?
     */
    val hasTopSites by lazy(MetricsHasTopSitesClosure2)

    /**
     * The number of open tabs that are inactive
     */
    val inactiveTabsCount by lazy(MetricsInactiveTabsCountClosure2)

    /**
     * The number of mobile bookmark items
     */
    val mobileBookmarksCount by lazy(MetricsMobileBookmarksCountClosure2)

    /**
     * The list of other Mozilla apps installed on this device.
     */
    val mozillaProducts by lazy(MetricsMozillaProductsClosure2)

    /**
     * Does the user have system notifications enabled?
     */
    val notificationsAllowed by lazy(MetricsNotificationsAllowedClosure2)

    /**
     * The number of private tabs currently open
     */
    val privateTabsOpenCount by lazy(MetricsPrivateTabsOpenCountClosure2)

    /**
     * Does the device have more RAM than the defined threshold?
     */
    val ramMoreThanThreshold by lazy(MetricsRamMoreThanThresholdClosure2)

    /**
     * The number of Progressive Web Apps used recently.
     */
    val recentlyUsedPwaCount by lazy(MetricsRecentlyUsedPwaCountClosure2)

    /**
     * Measures the number of searches performed by the user.
     */
    internal val searchCountLabel = CounterMetric(
        CommonMetricData(
            disabled = false,
            category = "metrics",
            lifetime = Lifetime.PING,
            name = "search_count",
            sendInPings = listOf("baseline","dau-reporting","metrics")
        )
    )
    /**
     * Built from a closure rather than inline; searchCountLabel above uses Lifetime.PING and goes
     * to "baseline", "dau-reporting" and "metrics", so its count resets after each of those pings
     * is sent, unlike the APPLICATION-lifetime metrics in this object.
     */
    val searchCount by lazy(MetricsSearchCountClosure2)

    /**
     * Created on first access through its closure, like the other closure-backed metrics below.
     */
    val searchPageLoadTime by lazy(MetricsSearchPageLoadTimeClosure2)

    /**
     * Whether the user installed a search widget or not.
     */
    val searchWidgetInstalled by lazy(MetricsSearchWidgetInstalledClosure2)

    /**
     * Created on first access through its closure.
     */
    val startReasonActivityError by lazy(MetricsStartReasonActivityErrorClosure2)

    /**
     * Created on first access through its closure.
     */
    val startReasonProcessError by lazy(MetricsStartReasonProcessErrorClosure2)

    /**
     * Created on first access through its closure.
     */
    val tabViewSetting by lazy(MetricsTabViewSettingClosure2)

    /**
     * Created on first access through its closure.
     */
    val tabsOpenCount by lazy(MetricsTabsOpenCountClosure2)

    /**
     * The total number of top sites
     */
    val topSitesCount by lazy(MetricsTopSitesCountClosure2)
}
