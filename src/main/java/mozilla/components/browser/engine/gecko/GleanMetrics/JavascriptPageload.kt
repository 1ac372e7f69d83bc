/*
 * Declares the timing-distribution metrics for JavaScript work during page load, each recorded in
 * milliseconds and sent in the "metrics" ping. Every metric is a lazily built property of one
 * object, so no metric instance exists until code first reads it, and later reads return that same
 * instance. All seven share the category "javascript.pageload", PING lifetime and an enabled
 * state, and differ only in name. The category and name together identify a metric, so names must
 * stay unique within the category.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

/**
 * Kotlin's default lazy uses synchronized initialization, so two threads reading a property for
 * the first time still get a single instance.
 */
object JavascriptPageload {
    /**
     * PING lifetime means recorded samples are kept only until the metrics ping that carries them
     * has been sent.
     */
    val executionTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
        CommonMetricData(
            category = "javascript.pageload",
            name = "execution_time",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        ), TimeUnit.MILLISECOND)
    }
    val delazificationTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
        CommonMetricData(
            category = "javascript.pageload",
            name = "delazification_time",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        ), TimeUnit.MILLISECOND)
    }
    val xdrEncodeTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
        CommonMetricData(
            category = "javascript.pageload",
            name = "xdr_encode_time",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        ), TimeUnit.MILLISECOND)
    }
    val baselineCompileTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
        CommonMetricData(
            category = "javascript.pageload",
            name = "baseline_compile_time",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        ), TimeUnit.MILLISECOND)
    }
    val gcTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
        CommonMetricData(
            category = "javascript.pageload",
            name = "gc_time",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        ), TimeUnit.MILLISECOND)
    }
    val parseTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
        CommonMetricData(
            category = "javascript.pageload",
            name = "parse_time",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        ), TimeUnit.MILLISECOND)
    }
    /**
     * The last metric follows the same pattern as the rest; the shared fields are not factored
     * out, so adding a metric means copying a block and giving it a new name.
     */
    val protectTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
        CommonMetricData(
            category = "javascript.pageload",
            name = "protect_time",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        ), TimeUnit.MILLISECOND)
    }
}
