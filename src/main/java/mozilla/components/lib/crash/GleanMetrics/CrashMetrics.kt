/*
 * Defines a labeled crash counter for Glean. One unlabeled CounterMetric is passed as the
 * sub-metric of a LabeledMetricType, which gives one counter per label under the shared
 * "crash_metrics.crash_count" identity. Both use PING lifetime and go only in the "metrics" ping,
 * so counts build up between sends and are cleared once that ping is submitted.
 */
package mozilla.components.lib.crash.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

object CrashMetrics {

    /**
     * Counter used for each label of [crashCount].
     */
    private val crashCountLabel = CounterMetric(
        CommonMetricData(
            category = "crash_metrics",
            lifetime = Lifetime.PING,
            name = "crash_count",
            sendInPings = listOf("metrics"),
            disabled = false
        )
    )

    /**
     * The number of recorded crashes, labeled by the kind of crash or exception.
     */
    val crashCount: LabeledMetricType<CounterMetric> by lazy {
        // Built on first access of crashCount. The label set is fixed, so a label outside these
        // seven is recorded under Glean's "__other__" label instead of getting its own counter.
        LabeledMetricType(
            disabled = false,
            category = "crash_metrics",
            lifetime = Lifetime.PING,
            name = "crash_count",
            sendInPings = listOf("metrics"),
            subMetric = crashCountLabel,
            labels = setOf(
                "bg_proc_native_code_crash",
                "caught_exception",
                "fatal_native_code_crash",
                "fg_proc_native_code_crash",
                "main_proc_native_code_crash",
                "nonfatal_native_code_crash",
                "uncaught_exception"
            )
        )
    }
}
