/*
 * Holds the Glean metric handles for the pinned-sites step of migration, all in category
 * "migration.pinned_sites" and sent only in the "migration" ping. Each handle is created lazily on
 * first read and then reused. Because every metric here has Lifetime.Ping, its stored value is
 * dropped after that ping is submitted. No member has @JvmStatic, so Java code reaches these
 * handles through INSTANCE.
 */
package mozilla.components.support.migration.GleanMetrics

import mozilla.telemetry.glean.private.BooleanMetricType
import mozilla.telemetry.glean.private.CounterMetricType
import mozilla.telemetry.glean.private.Lifetime
import mozilla.telemetry.glean.private.TimeUnit
import mozilla.telemetry.glean.private.TimespanMetricType

object MigrationPinnedSites {
    /**
     * A Glean boolean keeps the last value set rather than accumulating, so any later set
     * overwrites an earlier one within the same ping.
     */
    val anyFailures: BooleanMetricType by lazy {
        BooleanMetricType(disabled = false, category = "migration.pinned_sites", lifetime = Lifetime.Ping,
        name = "any_failures", sendInPings = listOf("migration"))
    }
    val failureReason: CounterMetricType by lazy {
        CounterMetricType(disabled = false, category = "migration.pinned_sites", lifetime = Lifetime.Ping,
        name = "failure_reason", sendInPings = listOf("migration"))
    }
    val successReason: CounterMetricType by lazy {
        CounterMetricType(disabled = false, category = "migration.pinned_sites", lifetime = Lifetime.Ping,
        name = "success_reason", sendInPings = listOf("migration"))
    }
    val detectedPinnedSites: CounterMetricType by lazy {
        CounterMetricType(disabled = false, category = "migration.pinned_sites", lifetime = Lifetime.Ping,
        name = "detected_pinned_sites", sendInPings = listOf("migration"))
    }
    val migratedPinnedSites: CounterMetricType by lazy {
        CounterMetricType(disabled = false, category = "migration.pinned_sites", lifetime = Lifetime.Ping,
        name = "migrated_pinned_sites", sendInPings = listOf("migration"))
    }
    /**
     * timeUnit makes the recorded span be stored and reported in milliseconds.
     */
    val totalDuration: TimespanMetricType by lazy {
        TimespanMetricType(disabled = false, category = "migration.pinned_sites", lifetime = Lifetime.Ping,
        name = "total_duration", sendInPings = listOf("migration"),
        timeUnit = TimeUnit.Millisecond)
    }
}
