/*
 * Declares the Glean metrics recorded while migrating the Fennec client ID and profile creation
 * date, all in category "migration.telemetry_identifiers", with ping lifetime and sent only in the
 * "migration" ping. Each metric is built lazily on first access, so nothing is constructed until a
 * caller records or reads one. The failure counter is private and reached through failureReason(),
 * while the others are public properties. The names any_failures, failure_reason, success_reason
 * and total_duration also appear under "migration.settings", so the category string is what keeps
 * these metrics apart.
 */
package mozilla.components.support.migration.GleanMetrics

import mozilla.telemetry.glean.private.BooleanMetricType
import mozilla.telemetry.glean.private.CounterMetricType
import mozilla.telemetry.glean.private.DatetimeMetricType
import mozilla.telemetry.glean.private.Lifetime
import mozilla.telemetry.glean.private.TimeUnit
import mozilla.telemetry.glean.private.TimespanMetricType
import mozilla.telemetry.glean.private.UuidMetricType

object MigrationTelemetryIdentifiers {
    /**
     * The Fennec client ID
     */
    val fennecClientId: UuidMetricType by lazy {
        // Ping lifetime means the stored UUID is cleared after each migration ping is sent, so it
        // has to be set again before another submission.
        UuidMetricType(
            disabled = false,
            category = "migration.telemetry_identifiers",
            lifetime = Lifetime.Ping,
            name = "fennec_client_id",
            sendInPings = listOf("migration"),
            )
    }
    /**
     * The Fennec profile creation date
     */
    val fennecProfileCreationDate: DatetimeMetricType by lazy {
        // Millisecond is the precision the stored date keeps; finer parts are truncated.
        DatetimeMetricType(
            disabled = false,
            category = "migration.telemetry_identifiers",
            lifetime = Lifetime.Ping,
            name = "fennec_profile_creation_date",
            sendInPings = listOf("migration"),
            timeUnit = TimeUnit.Millisecond
            )
    }
    /**
     * The completion reason if any errors have occurred during migration
     */
    val anyFailures: BooleanMetricType by lazy {
        BooleanMetricType(
            disabled = false,
            category = "migration.telemetry_identifiers",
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
            category = "migration.telemetry_identifiers",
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
            category = "migration.telemetry_identifiers",
            lifetime = Lifetime.Ping,
            name = "success_reason",
            sendInPings = listOf("migration"),
            )
    }
    /**
     * Duration from the beginning of migration of client-id and profile creation date.
     */
    val totalDuration: TimespanMetricType by lazy {
        // Reported in milliseconds; callers decide when timing starts and stops.
        TimespanMetricType(
            disabled = false,
            category = "migration.telemetry_identifiers",
            lifetime = Lifetime.Ping,
            name = "total_duration",
            sendInPings = listOf("migration"),
            timeUnit = TimeUnit.Millisecond
            )
    }
    /**
     * Calling this is what first constructs the private lazy counter.
     */
    fun failureReason() = failureReason
}
