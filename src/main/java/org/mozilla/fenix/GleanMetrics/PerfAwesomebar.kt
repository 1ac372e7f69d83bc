/*
 * Declares seven Glean timing distribution metrics, one for each awesomebar suggestion source. All
 * of them are in the category "perf.awesomebar", go in the "metrics" ping and use milliseconds.
 * Each property builds its metric through a lazy delegate on first read and returns the same
 * instance on later reads. A metric collects many duration samples into one distribution rather
 * than keeping a single value, so repeated measurements of one source pile up in the same metric.
 */
@file:Suppress(
    "ENUM_ENTRY_NAME_CASE",
    "EXPERIMENTAL_API_USAGE",
    "EXPERIMENTAL_API_USAGE_ERROR",
    "EXPERIMENTAL_API_USAGE_FUTURE_ERROR",
    "EXPERIMENTAL_UNSIGNED_LITERALS",
    "GrazieInspection",
    "LABEL_NAME_FOLLOWS_CASE",
    "LocalVariableName",
    "LongMethod",
    "NAME_SHADOWING",
    "NESTED_CLASS_IN_EXTERNAL_INTERFACE",
    "NewApi",
    "PackageDirectoryMismatch",
    "RemoveRedundantQualifierName",
    "REDUNDANT_PUBLIC_MODIFIER",
    "SpellCheckingInspection",
    "TopLevelPropertyNaming",
    "unused"
)

package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.private.Lifetime
import mozilla.telemetry.glean.private.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

/**
 * Timings of the awesomebar suggestion providers.
 */
object PerfAwesomebar {

    /**
     * The measuring stops when the awesomebar stops showing history suggestions.
     */
    @get:JvmName("historySuggestions")
    val historySuggestions: TimingDistributionMetricType by lazy {
        // Lifetime.Ping clears the collected distribution once the "metrics" ping carrying it is
        // sent, so each ping holds only the samples taken since the previous one.
        TimingDistributionMetricType(
            disabled = false,
            category = "perf.awesomebar",
            lifetime = Lifetime.Ping,
            name = "history_suggestions",
            sendInPings = listOf("metrics"),
            timeUnit = TimeUnit.Millisecond
        )
    }

    /**
     * The measuring stops when the awesomebar stops showing bookmark suggestions.
     */
    @get:JvmName("bookmarkSuggestions")
    val bookmarkSuggestions: TimingDistributionMetricType by lazy {
        // @get:JvmName keeps the Java getter named bookmarkSuggestions() rather than
        // getBookmarkSuggestions(), so it matches the Kotlin property name.
        TimingDistributionMetricType(
            disabled = false,
            category = "perf.awesomebar",
            lifetime = Lifetime.Ping,
            name = "bookmark_suggestions",
            sendInPings = listOf("metrics"),
            timeUnit = TimeUnit.Millisecond
        )
    }

    /**
     * The measuring stops when the awesomebar stops showing search engine suggestions.
     */
    @get:JvmName("searchEngineSuggestions")
    val searchEngineSuggestions: TimingDistributionMetricType by lazy {
        // The reported name is snake_case while the property is camelCase, so reported data lists
        // this metric as "search_engine_suggestions" under "perf.awesomebar".
        TimingDistributionMetricType(
            disabled = false,
            category = "perf.awesomebar",
            lifetime = Lifetime.Ping,
            name = "search_engine_suggestions",
            sendInPings = listOf("metrics"),
            timeUnit = TimeUnit.Millisecond
        )
    }

    /**
     * The measuring stops when the awesomebar stops showing session suggestions.
     */
    @get:JvmName("sessionSuggestions")
    val sessionSuggestions: TimingDistributionMetricType by lazy {
        // All seven metrics share TimeUnit.Millisecond, so their distributions use the same scale
        // and can be compared directly.
        TimingDistributionMetricType(
            disabled = false,
            category = "perf.awesomebar",
            lifetime = Lifetime.Ping,
            name = "session_suggestions",
            sendInPings = listOf("metrics"),
            timeUnit = TimeUnit.Millisecond
        )
    }

    /**
     * The measuring stops when the awesomebar stops showing synced tabs suggestions.
     */
    @get:JvmName("syncedTabsSuggestions")
    val syncedTabsSuggestions: TimingDistributionMetricType by lazy {
        // A Kotlin lazy delegate with no mode argument is synchronized, so two threads reading
        // this property for the first time at once still share a single instance.
        TimingDistributionMetricType(
            disabled = false,
            category = "perf.awesomebar",
            lifetime = Lifetime.Ping,
            name = "synced_tabs_suggestions",
            sendInPings = listOf("metrics"),
            timeUnit = TimeUnit.Millisecond
        )
    }

    /**
     * The measuring stops when the awesomebar stops showing clipboard suggestions.
     */
    @get:JvmName("clipboardSuggestions")
    val clipboardSuggestions: TimingDistributionMetricType by lazy {
        // Each metric has its own disabled flag, so one suggestion source could be switched off
        // without touching the other six.
        TimingDistributionMetricType(
            disabled = false,
            category = "perf.awesomebar",
            lifetime = Lifetime.Ping,
            name = "clipboard_suggestions",
            sendInPings = listOf("metrics"),
            timeUnit = TimeUnit.Millisecond
        )
    }

    /**
     * The measuring stops when the awesomebar stops showing shortcuts suggestions.
     */
    @get:JvmName("shortcutsSuggestions")
    val shortcutsSuggestions: TimingDistributionMetricType by lazy {
        // A new provider timing follows this block: a new property, JvmName and snake_case name,
        // with the same category, ping and unit so it is reported beside the others.
        TimingDistributionMetricType(
            disabled = false,
            category = "perf.awesomebar",
            lifetime = Lifetime.Ping,
            name = "shortcuts_suggestions",
            sendInPings = listOf("metrics"),
            timeUnit = TimeUnit.Millisecond
        )
    }
}
