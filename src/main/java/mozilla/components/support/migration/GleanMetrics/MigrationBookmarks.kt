/*
 * Declares the Glean telemetry metrics for bookmark migration. All of them use the
 * "migration.bookmarks" category, ping lifetime and the "migration" ping. Every metric except
 * migratedLabel is built lazily on first access. migrated is the only labeled metric, and it
 * counts outcomes through migratedLabel. The others are plain counters, millisecond timespans and
 * a boolean.
 */
package mozilla.components.support.migration.GleanMetrics

import mozilla.telemetry.glean.private.BooleanMetricType
import mozilla.telemetry.glean.private.CounterMetricType
import mozilla.telemetry.glean.private.LabeledMetricType
import mozilla.telemetry.glean.private.Lifetime
import mozilla.telemetry.glean.private.TimeUnit
import mozilla.telemetry.glean.private.TimespanMetricType

/**
 * This category captures migration of bookmarks.
 */
object MigrationBookmarks {
	/**
	 * Built eagerly when the object initializes, unlike the lazy metrics below. It is passed as
	 * the subMetric of migrated, so it keeps that metric's category, name, lifetime and ping.
	 */
	val migratedLabel = CounterMetricType(disabled = false, category = "migration.bookmarks", lifetime = Lifetime.Ping, name = "migrated", sendInPings = listOf("migration"))
	/**
	 * Labeled counter limited to "failed" and "succeeded". For example, one successful and two
	 * failed bookmark sources would be recorded as migrated["succeeded"].add(1) and
	 * migrated["failed"].add(2).
	 */
	val migrated: LabeledMetricType<CounterMetricType> by lazy {LabeledMetricType<CounterMetricType>(  disabled = false, category = "migration.bookmarks", lifetime = Lifetime.Ping, name = "migrated", subMetric = migratedLabel,  labels = setOf("failed", "succeeded"), sendInPings = listOf("migration"))}
	/**
	 * Count of bookmark sources detected.
	 */
	val detected: CounterMetricType by lazy {CounterMetricType(disabled = false, category = "migration.bookmarks", lifetime = Lifetime.Ping, name = "detected", sendInPings = listOf("migration"))}
	/**
	 * Timing spent processing bookmarks.
	 */
	val duration: TimespanMetricType by lazy {TimespanMetricType(disabled = false, category = "migration.bookmarks", lifetime = Lifetime.Ping, name = "duration", sendInPings = listOf("migration"), timeUnit = TimeUnit.Millisecond)}
	/**
	 * Timing spent in bookmark migration.
	 */
	val totalDuration: TimespanMetricType by lazy {TimespanMetricType(disabled = false, category = "migration.bookmarks", lifetime = Lifetime.Ping, name = "total_duration", sendInPings = listOf("migration"), timeUnit = TimeUnit.Millisecond)}
	/**
	 * `true` if the bookmark migration had failures.
	 */
	val anyFailures: BooleanMetricType by lazy {BooleanMetricType(disabled = false, category = "migration.bookmarks", lifetime = Lifetime.Ping, name = "any_failures", sendInPings = listOf("migration"))}
	/**
	 * Counts reasons for a successful bookmark migration.
	 */
	val successReason: CounterMetricType by lazy {CounterMetricType(disabled = false, category = "migration.bookmarks", lifetime = Lifetime.Ping, name = "success_reason", sendInPings = listOf("migration"))}
	/**
	 * Counts reasons for a failed bookmark migration.
	 */
	val failureReason: CounterMetricType by lazy {CounterMetricType(disabled = false, category = "migration.bookmarks", lifetime = Lifetime.Ping, name = "failure_reason", sendInPings = listOf("migration"))}
}
