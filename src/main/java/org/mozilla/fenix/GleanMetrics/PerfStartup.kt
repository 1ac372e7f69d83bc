package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.LabeledMetricType
import mozilla.telemetry.glean.private.TimingDistributionMetricType

/**
 * startup performance metrics.
 */
object PerfStartup {
    /**
     * Time taken by Application.onCreate(), in milliseconds.
     */
    val applicationOnCreate by lazy { TimingDistributionMetricType(
        CommonMetricData(
            category = "perf.startup",
            name = "application_on_create",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        TimeUnit.MILLISECOND
    ) }

    /**
     * Cold startup through the main activity until the first frame, in milliseconds.
     */
    val coldMainAppToFirstFrame by lazy { TimingDistributionMetricType(
        CommonMetricData(
            category = "perf.startup",
            name = "cold_main_app_to_first_frame",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        TimeUnit.MILLISECOND
    ) }

    /**
     * Cold startup of unknown type until the first frame, in milliseconds.
     */
    val coldUnknwnAppToFirstFrame by lazy { TimingDistributionMetricType(
        CommonMetricData(
            category = "perf.startup",
            name = "cold_unknwn_app_to_first_frame",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        TimeUnit.MILLISECOND
    ) }

    /**
     * Cold startup through a view intent until the first frame, in milliseconds.
     */
    val coldViewAppToFirstFrame by lazy { TimingDistributionMetricType(
        CommonMetricData(
            category = "perf.startup",
            name = "cold_view_app_to_first_frame",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        TimeUnit.MILLISECOND
    ) }

    /**
     * Sub-metric used by the labeled [startupType] metric.
     */
    val startupTypeLabel = CounterMetric(
        CommonMetricData(
            category = "perf.startup",
            name = "startup_type",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )

    /**
     * The startup type.
     */
    val startupType by lazy { LabeledMetricType(
        disabled = false,
        category = "perf.startup",
        lifetime = Lifetime.PING,
        name = "startup_type",
        labels = setOf("cold_main", "cold_unknown", "cold_view", "hot_main", "hot_unknown", "hot_view", "unknown_main", "unknown_unknown", "unknown_view", "warm_main", "warm_unknown", "warm_view"),
        sendInPings = listOf("metrics"),
        subMetric = startupTypeLabel
    ) }
}
