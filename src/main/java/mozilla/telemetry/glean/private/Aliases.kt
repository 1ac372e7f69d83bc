package mozilla.telemetry.glean.private

// The metric types under the package spelling some definitions import.

typealias EventMetricType<ExtraObject> = mozilla.telemetry.glean.private_.EventMetricType<ExtraObject>

typealias LabeledMetricType<T> = mozilla.telemetry.glean.private_.LabeledMetricType<T>

typealias NoExtras = mozilla.telemetry.glean.private_.NoExtras

typealias ObjectSerialize = mozilla.telemetry.glean.private_.ObjectSerialize
