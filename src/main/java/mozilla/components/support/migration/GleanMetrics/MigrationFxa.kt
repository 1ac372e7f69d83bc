package mozilla.components.support.migration.GleanMetrics

import mozilla.telemetry.glean.private.BooleanMetricType
import mozilla.telemetry.glean.private.CounterMetricType
import mozilla.telemetry.glean.private.Lifetime
import mozilla.telemetry.glean.private.StringMetricType
import mozilla.telemetry.glean.private.TimeUnit
import mozilla.telemetry.glean.private.TimespanMetricType

/**
 * This category captures migration of a Firefox Account.
 */
object MigrationFxa {
	/**
	 * `true` if migration was attempted and resulted in a failure.
	 */
	val anyFailures: BooleanMetricType by lazy {BooleanMetricType(disabled = false, category = "migration.fxa", lifetime = Lifetime.Ping, name = "any_failures", sendInPings = listOf("migration"))}
	/**
	 * Counts reasons for a failed account migration.
	 */
	val failureReason: CounterMetricType by lazy {CounterMetricType(disabled = false, category = "migration.fxa", lifetime = Lifetime.Ping, name = "failure_reason", sendInPings = listOf("migration"))}
	/**
	 * Counts reasons for a successful account migration.
	 */
	val successReason: CounterMetricType by lazy {CounterMetricType(disabled = false, category = "migration.fxa", lifetime = Lifetime.Ping, name = "success_reason", sendInPings = listOf("migration"))}
	/**
	 * The bad account state that was encountered.
	 */
	val badAuthState: StringMetricType by lazy {StringMetricType(disabled = false, category = "migration.fxa", lifetime = Lifetime.Ping, name = "bad_auth_state", sendInPings = listOf("migration"))}
	/**
	 * Whether a custom token server is configured.
	 */
	val hasCustomTokenServer: BooleanMetricType by lazy {BooleanMetricType(disabled = false, category = "migration.fxa", lifetime = Lifetime.Ping, name = "has_custom_token_server", sendInPings = listOf("migration"))}
	/**
	 * Whether a custom IdP server is configured.
	 */
	val hasCustomIdpServer: BooleanMetricType by lazy {BooleanMetricType(disabled = false, category = "migration.fxa", lifetime = Lifetime.Ping, name = "has_custom_idp_server", sendInPings = listOf("migration"))}
	/**
	 * Unsupported account version that was encountered.
	 */
	val unsupportedAccountVersion: StringMetricType by lazy {StringMetricType(disabled = false, category = "migration.fxa", lifetime = Lifetime.Ping, name = "unsupported_account_version", sendInPings = listOf("migration"))}
	/**
	 * Unsupported pickle version that was encountered.
	 */
	val unsupportedPickleVersion: StringMetricType by lazy {StringMetricType(disabled = false, category = "migration.fxa", lifetime = Lifetime.Ping, name = "unsupported_pickle_version", sendInPings = listOf("migration"))}
	/**
	 * Unsupported state version that was encountered.
	 */
	val unsupportedStateVersion: StringMetricType by lazy {StringMetricType(disabled = false, category = "migration.fxa", lifetime = Lifetime.Ping, name = "unsupported_state_version", sendInPings = listOf("migration"))}
	/**
	 * Timing spent in migration.
	 */
	val totalDuration: TimespanMetricType by lazy {TimespanMetricType(disabled = false, category = "migration.fxa", lifetime = Lifetime.Ping, name = "total_duration", sendInPings = listOf("migration"), timeUnit = TimeUnit.Millisecond)}
}
