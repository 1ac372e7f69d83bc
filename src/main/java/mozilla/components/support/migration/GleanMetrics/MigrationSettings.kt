package mozilla.components.support.migration.GleanMetrics

import mozilla.telemetry.glean.private.BooleanMetricType
import mozilla.telemetry.glean.private.CounterMetricType
import mozilla.telemetry.glean.private.Lifetime
import mozilla.telemetry.glean.private.TimeUnit
import mozilla.telemetry.glean.private.TimespanMetricType

/**
 * Groups the settings-migration metrics; each is created on first access, and all are sent only in
 * the "migration" ping.
 */
object MigrationSettings {
    /**
     * The completion reason if any errors have occurred during migration
     */
    val anyFailures: BooleanMetricType by lazy {
        BooleanMetricType(
            disabled = false,
            category = "migration.settings",
            lifetime = Lifetime.Ping,
            name = "any_failures",
            sendInPings = listOf("migration"),
            )
    }
    /**
     * The events that occurred that triggered a failure state
     */
    private val failureReason: CounterMetricType by lazy {
        CounterMetricType(
            disabled = false,
            category = "migration.settings",
            lifetime = Lifetime.Ping,
            name = "failure_reason",
            sendInPings = listOf("migration"),
            )
    }
    /**
     * The success states that triggered the end of the event
     */
    val successReason: CounterMetricType by lazy {
        CounterMetricType(
            disabled = false,
            category = "migration.settings",
            lifetime = Lifetime.Ping,
            name = "success_reason",
            sendInPings = listOf("migration"),
            )
    }
    /**
     * True if and only if Fennec telemetry is enabled.
     */
    val telemetryEnabled: BooleanMetricType by lazy {
        BooleanMetricType(
            disabled = false,
            category = "migration.settings",
            lifetime = Lifetime.Ping,
            name = "telemetry_enabled",
            sendInPings = listOf("migration"),
            )
    }
    /**
     * Duration from the beginning of migration of settings.
     */
    val totalDuration: TimespanMetricType by lazy {
        TimespanMetricType(
            disabled = false,
            category = "migration.settings",
            lifetime = Lifetime.Ping,
            name = "total_duration",
            sendInPings = listOf("migration"),
            timeUnit = TimeUnit.Millisecond
            )
    }
    /**
     * Exposes the private failureReason counter; the function and property share a name, which
     * Kotlin allows.
     */
    fun failureReason() = failureReason
}
