/*
 * Declares Glean metrics for structured clone deserialization: the byte size of the data, how many
 * objects it held and how long the work took. Each metric is built on first access to its
 * property, and Kotlin's default lazy delegate synchronizes that first build so that concurrent
 * callers share one instance. All three go into the metrics ping with ping lifetime, so their
 * samples reset after that ping is submitted.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.HistogramType
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.MemoryUnit
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.CustomDistributionMetricType
import mozilla.telemetry.glean.private.MemoryDistributionMetricType
import mozilla.telemetry.glean.private.TimingDistributionMetricType

/**
 * Section of metrics for serialized cloned data
 */
internal object PerformanceCloneDeserialize {
    /**
     * Amount of data in a structured clone object
     */
    val size by lazy {
        // Samples are recorded in bytes, so callers pass raw byte counts.
        MemoryDistributionMetricType(
            CommonMetricData(
                category = "performance.clone.deserialize",
                name = "size",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            MemoryUnit.BYTE
        )
    }
    /**
     * Number of objects in the structured clone object
     */
    val items by lazy {
        // Counts from 1 to 2147483646 are spread over 50 exponentially spaced buckets.
        // Neighbouring bucket edges therefore differ by roughly a factor of 1.5, so large counts
        // still fall into distinct buckets.
        CustomDistributionMetricType(
            CommonMetricData(
                category = "performance.clone.deserialize",
                name = "items",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            1L,
            2147483646L,
            50L,
            HistogramType.EXPONENTIAL
        )
    }
    /**
     * Time spent during deserialization
     */
    val time by lazy {
        // Durations are kept at microsecond resolution, which is finer than the millisecond
        // timings in the other performance metric objects.
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.clone.deserialize",
                name = "time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MICROSECOND
        )
    }
}
