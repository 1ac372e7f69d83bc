/*
 * Declares the telemetry metrics for the history step of a migration, all in the migration.history
 * category, sent only in the migration ping and reset after it through ping lifetime. Every metric
 * except migratedLabel is built lazily on first read. migratedLabel is a plain field built when
 * the object loads, so migrated can use it as the counter type behind each of its labels. The
 * object keeps both a per-step duration and a total duration, plus reason counters beside an
 * any-failures flag.
 */
package mozilla.components.support.migration.GleanMetrics

import mozilla.telemetry.glean.private.BooleanMetricType
import mozilla.telemetry.glean.private.CounterMetricType
import mozilla.telemetry.glean.private.LabeledMetricType
import mozilla.telemetry.glean.private.Lifetime
import mozilla.telemetry.glean.private.TimeUnit
import mozilla.telemetry.glean.private.TimespanMetricType

object MigrationHistory {

    /**
     * Sub-metric used for each label of `migrated`.
     */
    @JvmField
    @Suppress("CheckInternal")
    val migratedLabel = CounterMetricType(
        disabled = false,
        category = "migration.history",
        sendInPings = listOf("migration"),
        lifetime = Lifetime.Ping,
        name = "migrated"
    )

    @JvmStatic
    @Suppress("CheckInternal")
    val migrated by lazy {
        // Counts results split by label. Only failed and succeeded are declared, and the counter
        // for each label is derived from migratedLabel, which shares the name migrated.
        LabeledMetricType(
            disabled = false,
            category = "migration.history",
            sendInPings = listOf("migration"),
            lifetime = Lifetime.Ping,
            name = "migrated",
            subMetric = migratedLabel,
            labels = setOf("failed", "succeeded")
        )
    }

    @JvmStatic
    @Suppress("CheckInternal")
    val detected: CounterMetricType by lazy {
        CounterMetricType(
            disabled = false,
            category = "migration.history",
            sendInPings = listOf("migration"),
            lifetime = Lifetime.Ping,
            name = "detected"
        )
    }

    /**
     * Kept apart from totalDuration below. Both are timespans measured in milliseconds but
     * reported under different names.
     */
    @JvmStatic
    @Suppress("CheckInternal")
    val duration: TimespanMetricType by lazy {
        TimespanMetricType(
            disabled = false,
            category = "migration.history",
            sendInPings = listOf("migration"),
            lifetime = Lifetime.Ping,
            name = "duration",
            timeUnit = TimeUnit.Millisecond
        )
    }

    @JvmStatic
    @Suppress("CheckInternal")
    val totalDuration: TimespanMetricType by lazy {
        TimespanMetricType(
            disabled = false,
            category = "migration.history",
            sendInPings = listOf("migration"),
            lifetime = Lifetime.Ping,
            name = "total_duration",
            timeUnit = TimeUnit.Millisecond
        )
    }

    @JvmStatic
    @Suppress("CheckInternal")
    val anyFailures: BooleanMetricType by lazy {
        BooleanMetricType(
            disabled = false,
            category = "migration.history",
            sendInPings = listOf("migration"),
            lifetime = Lifetime.Ping,
            name = "any_failures"
        )
    }

    @JvmStatic
    @Suppress("CheckInternal")
    val successReason: CounterMetricType by lazy {
        CounterMetricType(
            disabled = false,
            category = "migration.history",
            sendInPings = listOf("migration"),
            lifetime = Lifetime.Ping,
            name = "success_reason"
        )
    }

    @JvmStatic
    @get:JvmName("failureReason")
    @Suppress("CheckInternal")
    val failureReason: CounterMetricType by lazy {
        CounterMetricType(
            disabled = false,
            category = "migration.history",
            sendInPings = listOf("migration"),
            lifetime = Lifetime.Ping,
            name = "failure_reason"
        )
    }
}
