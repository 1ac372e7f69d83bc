/*
 * Defines eight garbage-collection timing distributions under the "javascript.gc" category. Each
 * is built lazily and sent in the "metrics" ping with PING lifetime, so its samples reset after
 * every send. Most use milliseconds, but minorTime and markRootsTime use microseconds, so values
 * from different members need unit conversion before they are compared. Callers record durations
 * through the returned handles.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

/**
 * Nothing here links the phase timings to totalTime; each distribution is declared and recorded
 * independently of the others.
 */
object JavascriptGc {

    /**
     * The total time taken by a garbage collection
     */
    val totalTime: TimingDistributionMetricType by lazy {
        // Kotlin's default lazy delegate is synchronized, so concurrent first reads from several
        // threads share one metric instance.
        TimingDistributionMetricType(
            CommonMetricData(
                category = "javascript.gc",
                name = "total_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null
            ), TimeUnit.MILLISECOND
        )
    }

    /**
     * The time taken by a minor garbage collection
     */
    val minorTime: TimingDistributionMetricType by lazy {
        // Declared with a microsecond unit, one of only two such members here. Changing it alters
        // how this metric's durations are scaled relative to the millisecond ones.
        TimingDistributionMetricType(
            CommonMetricData(
                category = "javascript.gc",
                name = "minor_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null
            ), TimeUnit.MICROSECOND
        )
    }

    /**
     * The time taken to prepare for garbage collection
     */
    val prepareTime: TimingDistributionMetricType by lazy {
        // Millisecond unit, matching totalTime and differing from minorTime just above.
        TimingDistributionMetricType(
            CommonMetricData(
                category = "javascript.gc",
                name = "prepare_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null
            ), TimeUnit.MILLISECOND
        )
    }

    /**
     * The time taken to mark roots during garbage collection
     */
    val markRootsTime: TimingDistributionMetricType by lazy {
        // Microsecond unit like minorTime, while the neighbouring markTime stays in milliseconds.
        TimingDistributionMetricType(
            CommonMetricData(
                category = "javascript.gc",
                name = "mark_roots_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null
            ), TimeUnit.MICROSECOND
        )
    }

    /**
     * The time taken to mark during garbage collection
     */
    val markTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "javascript.gc",
                name = "mark_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null
            ), TimeUnit.MILLISECOND
        )
    }

    /**
     * The time taken to sweep during garbage collection
     */
    val sweepTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "javascript.gc",
                name = "sweep_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null
            ), TimeUnit.MILLISECOND
        )
    }

    /**
     * The time taken to compact during garbage collection
     */
    val compactTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "javascript.gc",
                name = "compact_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null
            ), TimeUnit.MILLISECOND
        )
    }

    /**
     * The time taken to run a single slice of an incremental garbage collection
     */
    val sliceTime: TimingDistributionMetricType by lazy {
        // Any metric added after this one needs a name that is unique within "javascript.gc",
        // since category plus name identifies it.
        TimingDistributionMetricType(
            CommonMetricData(
                category = "javascript.gc",
                name = "slice_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
                dynamicLabel = null
            ), TimeUnit.MILLISECOND
        )
    }
}
