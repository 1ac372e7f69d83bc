/*
 * Holds the Glean metric handles for the search step of migration: a failure flag, two reason
 * counters and a millisecond timespan, all in category "migration.search". Each handle is built
 * lazily on first access, is reported only in the "migration" ping, and is cleared after that ping
 * is sent.
 */
package mozilla.components.support.migration.GleanMetrics

import mozilla.telemetry.glean.private.BooleanMetricType
import mozilla.telemetry.glean.private.CounterMetricType
import mozilla.telemetry.glean.private.Lifetime
import mozilla.telemetry.glean.private.TimeUnit
import mozilla.telemetry.glean.private.TimespanMetricType

object MigrationSearch {
    val anyFailures: BooleanMetricType by lazy {
        BooleanMetricType(disabled = false, category = "migration.search", lifetime = Lifetime.Ping,
        name = "any_failures", sendInPings = listOf("migration"))
    }
    @get:JvmStatic
    @get:JvmName("failureReason")
    val failureReason: CounterMetricType by lazy {
        CounterMetricType(disabled = false, category = "migration.search", lifetime = Lifetime.Ping,
        name = "failure_reason", sendInPings = listOf("migration"))
    }
    val successReason: CounterMetricType by lazy {
        CounterMetricType(disabled = false, category = "migration.search", lifetime = Lifetime.Ping,
        name = "success_reason", sendInPings = listOf("migration"))
    }
    val totalDuration: TimespanMetricType by lazy {
        TimespanMetricType(disabled = false, category = "migration.search", lifetime = Lifetime.Ping,
        name = "total_duration", sendInPings = listOf("migration"),
        timeUnit = TimeUnit.Millisecond)
    }
}
