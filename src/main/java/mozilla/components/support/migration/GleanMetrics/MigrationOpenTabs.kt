/*
 * Holds the Glean metric handles for the open-tabs step of migration: two counters, a failure
 * flag, two reason counters and a millisecond timespan, all in category "migration.open_tabs".
 * Each handle is built lazily on first access and then shared through this singleton. All use
 * Lifetime.Ping and go only into the "migration" ping, so their values are cleared once that ping
 * is submitted.
 */
package mozilla.components.support.migration.GleanMetrics

import mozilla.telemetry.glean.private.BooleanMetricType
import mozilla.telemetry.glean.private.CounterMetricType
import mozilla.telemetry.glean.private.Lifetime
import mozilla.telemetry.glean.private.TimeUnit
import mozilla.telemetry.glean.private.TimespanMetricType

object MigrationOpenTabs {
    val detected: CounterMetricType by lazy {
        CounterMetricType(disabled = false, category = "migration.open_tabs", lifetime = Lifetime.Ping,
        name = "detected", sendInPings = listOf("migration"))
    }
    val migrated: CounterMetricType by lazy {
        CounterMetricType(disabled = false, category = "migration.open_tabs", lifetime = Lifetime.Ping,
        name = "migrated", sendInPings = listOf("migration"))
    }
    val anyFailures: BooleanMetricType by lazy {
        BooleanMetricType(disabled = false, category = "migration.open_tabs", lifetime = Lifetime.Ping,
        name = "any_failures", sendInPings = listOf("migration"))
    }
    val successReason: CounterMetricType by lazy {
        CounterMetricType(disabled = false, category = "migration.open_tabs", lifetime = Lifetime.Ping,
        name = "success_reason", sendInPings = listOf("migration"))
    }
    @get:JvmStatic
    @get:JvmName("failureReason")
    val failureReason: CounterMetricType by lazy {
        CounterMetricType(disabled = false, category = "migration.open_tabs", lifetime = Lifetime.Ping,
        name = "failure_reason", sendInPings = listOf("migration"))
    }
    val totalDuration: TimespanMetricType by lazy {
        TimespanMetricType(disabled = false, category = "migration.open_tabs", lifetime = Lifetime.Ping,
        name = "total_duration", sendInPings = listOf("migration"),
        timeUnit = TimeUnit.Millisecond)
    }
}
