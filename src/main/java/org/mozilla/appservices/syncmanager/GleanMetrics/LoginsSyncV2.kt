/*
 * Mirrors the history metrics for a logins sync, using category "logins_sync_v2" and sending
 * everything in the "logins-sync" ping. It holds timing, a uid, labeled record counts, a batch
 * counter and a labeled failure reason. Each metric has ping lifetime, so its value is reset after
 * every send. The label templates are eager vals, while the metrics built on them are lazy.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.DatetimeMetricType
import mozilla.telemetry.glean.private.LabeledMetricType

object LoginsSyncV2 {
    /**
     * Template string metric that failureReason copies for each label it receives.
     */
    val failureReasonLabel = StringMetric(CommonMetricData("logins_sync_v2", "failure_reason", listOf("logins-sync"), Lifetime.PING, false))
    /**
     * Accepts only auth, other and unexpected. Unknown labels fall into Glean's catch-all label
     * rather than adding new series.
     */
    val failureReason by lazy { LabeledMetricType(false, "logins_sync_v2", Lifetime.PING, "failure_reason", setOf("auth", "other", "unexpected"), listOf("logins-sync"), failureReasonLabel) }
    val finishedAt by lazy { DatetimeMetricType(CommonMetricData("logins_sync_v2","finished_at",listOf("logins-sync"),Lifetime.PING,false), TimeUnit.MILLISECOND) }
    val incomingLabel = CounterMetric(CommonMetricData("logins_sync_v2", "incoming", listOf("logins-sync"), Lifetime.PING, false))
    /**
     * Counts incoming records by outcome: applied, failed_to_apply or reconciled.
     */
    val incoming by lazy { LabeledMetricType(false, "logins_sync_v2", Lifetime.PING, "incoming", setOf("applied","failed_to_apply","reconciled"), listOf("logins-sync"), incomingLabel) }
    val outgoingLabel = CounterMetric(CommonMetricData("logins_sync_v2", "outgoing", listOf("logins-sync"), Lifetime.PING, false))
    /**
     * Counts outgoing records as uploaded or failed_to_upload, with one counter per label built
     * from outgoingLabel.
     */
    val outgoing by lazy { LabeledMetricType(false, "logins_sync_v2", Lifetime.PING, "outgoing", setOf("failed_to_upload","uploaded"), listOf("logins-sync"), outgoingLabel) }
    val outgoingBatches by lazy { CounterMetric(CommonMetricData("logins_sync_v2","outgoing_batches",listOf("logins-sync"),Lifetime.PING,false)) }
    /**
     * Millisecond precision, matching finishedAt.
     */
    val startedAt by lazy { DatetimeMetricType(CommonMetricData("logins_sync_v2","started_at",listOf("logins-sync"), Lifetime.PING,false), TimeUnit.MILLISECOND) }
    val uid by lazy { StringMetric(CommonMetricData("logins_sync_v2","uid",listOf("logins-sync"),Lifetime.PING,false)) }
}
