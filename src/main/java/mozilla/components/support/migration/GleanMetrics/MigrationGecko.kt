/*
 * Declares the telemetry metrics for the Gecko step of a migration as one object whose properties
 * each build a Glean metric on first access through lazy. All four share the migration.gecko
 * category, are sent only in the migration ping and have ping lifetime, so the values they hold
 * are cleared once that ping is sent.
 */
package mozilla.components.support.migration.GleanMetrics

import mozilla.telemetry.glean.private.BooleanMetricType
import mozilla.telemetry.glean.private.CounterMetricType
import mozilla.telemetry.glean.private.Lifetime
import mozilla.telemetry.glean.private.TimeUnit
import mozilla.telemetry.glean.private.TimespanMetricType

object MigrationGecko {

    @JvmStatic
    @Suppress("CheckInternal")
    val anyFailures: BooleanMetricType by lazy {
        BooleanMetricType(
            disabled = false,
            category = "migration.gecko",
            sendInPings = listOf("migration"),
            lifetime = Lifetime.Ping,
            name = "any_failures"
        )
    }

    @JvmStatic
    @get:JvmName("successReason")
    @Suppress("CheckInternal")
    val successReason: CounterMetricType by lazy {
        CounterMetricType(
            disabled = false,
            category = "migration.gecko",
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
            category = "migration.gecko",
            sendInPings = listOf("migration"),
            lifetime = Lifetime.Ping,
            name = "failure_reason"
        )
    }

    @JvmStatic
    @Suppress("CheckInternal")
    val totalDuration: TimespanMetricType by lazy {
        // Elapsed time is recorded in milliseconds.
        TimespanMetricType(
            disabled = false,
            category = "migration.gecko",
            sendInPings = listOf("migration"),
            lifetime = Lifetime.Ping,
            name = "total_duration",
            timeUnit = TimeUnit.Millisecond
        )
    }
}
