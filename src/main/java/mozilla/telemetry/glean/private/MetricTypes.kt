/*
 * The three aliases make the public names point at the core's classes. Same-named factory
 * functions stand in for the named-argument constructors, so calls like
 * CounterMetricType(disabled, category, lifetime, name, sendInPings) still compile.
 */
package mozilla.telemetry.glean.private

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.StringMetric

// The plain metric types are the core's own; the older definitions build them from named arguments.

typealias BooleanMetricType = BooleanMetric

typealias CounterMetricType = CounterMetric

typealias StringMetricType = StringMetric

/**
 * Builds the metric data through legacyMetricData, which maps Lifetime by ordinal; the two
 * factories below follow the same pattern.
 */
fun BooleanMetricType(
        disabled: Boolean,
        category: String,
        lifetime: Lifetime,
        name: String,
        sendInPings: List<String>
) = BooleanMetric(legacyMetricData(disabled, category, lifetime, name, sendInPings))

fun CounterMetricType(
        disabled: Boolean,
        category: String,
        lifetime: Lifetime,
        name: String,
        sendInPings: List<String>
) = CounterMetric(legacyMetricData(disabled, category, lifetime, name, sendInPings))

fun StringMetricType(
        disabled: Boolean,
        category: String,
        lifetime: Lifetime,
        name: String,
        sendInPings: List<String>
) = StringMetric(legacyMetricData(disabled, category, lifetime, name, sendInPings))
