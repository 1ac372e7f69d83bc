/*
 * Declares the glean.validation metrics as singletons: a foreground counter, a labeled counter of
 * submitted pings, and two shutdown timing distributions in milliseconds. All use the PING
 * lifetime, and most are built lazily on first read.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.LabeledMetricType
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object GleanValidation {
    /**
     * JvmName keeps the Java getter as foregroundCount() instead of getForegroundCount(). Lazy
     * delays construction until the first read and returns the same instance afterwards.
     */
    @get:JvmName("foregroundCount")
    val foregroundCount: CounterMetric by lazy {
        CounterMetric(
            CommonMetricData(
                disabled = false,
                category = "glean.validation",
                name = "foreground_count",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
            )
        )
    }
    /**
     * Built eagerly, unlike the lazy members. Its category, name, pings and lifetime repeat those
     * of pingsSubmitted, so a change to one needs the same change to the other.
     */
    internal val pingsSubmittedLabel = CounterMetric(
        CommonMetricData(
            disabled = false,
            category = "glean.validation",
            name = "pings_submitted",
            sendInPings = listOf("baseline", "metrics"),
            lifetime = Lifetime.PING,
        )
    )
    /**
     * Each label's counter comes from pingsSubmittedLabel, and labels = null gives no fixed list
     * of allowed labels.
     */
    val pingsSubmitted: LabeledMetricType<CounterMetric> by lazy {
        LabeledMetricType(
            disabled = false,
            category = "glean.validation",
            lifetime = Lifetime.PING,
            name = "pings_submitted",
            sendInPings = listOf("baseline", "metrics"),
            subMetric = pingsSubmittedLabel,
            labels = null
        )
    }
    @get:JvmName("shutdownDispatcherWait")
    val shutdownDispatcherWait: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                disabled = false,
                category = "glean.validation",
                name = "shutdown_dispatcher_wait",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
            ),
            TimeUnit.MILLISECOND,
        )
    }
    /**
     * Same shape as shutdownDispatcherWait and differs only in name.
     */
    @get:JvmName("shutdownWait")
    val shutdownWait: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                disabled = false,
                category = "glean.validation",
                name = "shutdown_wait",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
            ),
            TimeUnit.MILLISECOND,
        )
    }
}
