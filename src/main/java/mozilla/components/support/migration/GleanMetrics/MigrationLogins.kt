/*
 * Declares the telemetry metrics for the logins step of a migration, each a Glean metric in the
 * migration.logins category that is sent only in the migration ping and cleared after it. Most
 * properties build their metric lazily on first read. failureCountsLabel is an eager field that
 * failureCounts uses as the counter behind each of its labels. Besides detection, success and
 * failure counters and a total duration, the object has a counter for unsupportedDbVersion and
 * failure counts split by label.
 */
package mozilla.components.support.migration.GleanMetrics

import mozilla.telemetry.glean.private.BooleanMetricType
import mozilla.telemetry.glean.private.CounterMetricType
import mozilla.telemetry.glean.private.LabeledMetricType
import mozilla.telemetry.glean.private.Lifetime
import mozilla.telemetry.glean.private.TimeUnit
import mozilla.telemetry.glean.private.TimespanMetricType

object MigrationLogins {

    /**
     * A boolean flag rather than a counter, so it records only whether any failure happened, not
     * how many.
     */
    @JvmStatic
    @Suppress("CheckInternal")
    val anyFailures: BooleanMetricType by lazy {
        BooleanMetricType(
            disabled = false,
            category = "migration.logins",
            sendInPings = listOf("migration"),
            lifetime = Lifetime.Ping,
            name = "any_failures"
        )
    }

    @JvmStatic
    @get:JvmName("failureReason")
    @Suppress("CheckInternal")
    val failureReason: CounterMetricType by lazy {
        CounterMetricType(
            disabled = false,
            category = "migration.logins",
            sendInPings = listOf("migration"),
            lifetime = Lifetime.Ping,
            name = "failure_reason"
        )
    }

    @JvmStatic
    @Suppress("CheckInternal")
    val unsupportedDbVersion: CounterMetricType by lazy {
        CounterMetricType(
            disabled = false,
            category = "migration.logins",
            sendInPings = listOf("migration"),
            lifetime = Lifetime.Ping,
            name = "unsupported_db_version"
        )
    }

    @JvmStatic
    @Suppress("CheckInternal")
    val successReason: CounterMetricType by lazy {
        CounterMetricType(
            disabled = false,
            category = "migration.logins",
            sendInPings = listOf("migration"),
            lifetime = Lifetime.Ping,
            name = "success_reason"
        )
    }

    @JvmStatic
    @Suppress("CheckInternal")
    val detected: CounterMetricType by lazy {
        CounterMetricType(
            disabled = false,
            category = "migration.logins",
            sendInPings = listOf("migration"),
            lifetime = Lifetime.Ping,
            name = "detected"
        )
    }

    /**
     * Sub-metric used for each label of `failureCounts`.
     */
    @JvmField
    @Suppress("CheckInternal")
    val failureCountsLabel = CounterMetricType(
        disabled = false,
        category = "migration.logins",
        sendInPings = listOf("migration"),
        lifetime = Lifetime.Ping,
        name = "failure_counts"
    )

    @JvmStatic
    @Suppress("CheckInternal")
    val failureCounts by lazy {
        // Splits failure counts by label. Only import and process are declared, and the counter
        // for each label comes from failureCountsLabel, which carries the same name,
        // failure_counts.
        LabeledMetricType(
            disabled = false,
            category = "migration.logins",
            sendInPings = listOf("migration"),
            lifetime = Lifetime.Ping,
            name = "failure_counts",
            subMetric = failureCountsLabel,
            labels = setOf("import", "process")
        )
    }

    @JvmStatic
    @Suppress("CheckInternal")
    val totalDuration: TimespanMetricType by lazy {
        // Total time of the logins step, recorded in milliseconds.
        TimespanMetricType(
            disabled = false,
            category = "migration.logins",
            sendInPings = listOf("migration"),
            lifetime = Lifetime.Ping,
            name = "total_duration",
            timeUnit = TimeUnit.Millisecond
        )
    }
}
