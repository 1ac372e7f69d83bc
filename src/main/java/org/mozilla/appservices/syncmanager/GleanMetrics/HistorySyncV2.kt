/*
 * Declares the telemetry metrics for one history sync, all sent in the "history-sync" ping: start
 * and finish times, a uid string, per-outcome counts of incoming and outgoing records, an outgoing
 * batch count, and a labeled failure reason. Every metric has ping lifetime, so its value is
 * cleared once that ping is sent. Seven of the ten are built lazily on first access.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.DatetimeMetricType
import mozilla.telemetry.glean.private.LabeledMetricType

object HistorySyncV2 {
    /**
     * Built eagerly as the template for failureReason, so each label recorded there gets a string
     * metric shaped like this one.
     */
    val failureReasonLabel = StringMetric(CommonMetricData("history_sync_v2", "failure_reason", listOf("history-sync"), Lifetime.PING, false))
    /**
     * Accepts only the labels auth, other and unexpected. Glean records any other label under its
     * catch-all label.
     */
    val failureReason by lazy { LabeledMetricType(false, "history_sync_v2", Lifetime.PING, "failure_reason", setOf("auth", "other", "unexpected"), listOf("history-sync"), failureReasonLabel) }
    /**
     * Stored with millisecond precision, the same unit as startedAt.
     */
    val finishedAt by lazy { DatetimeMetricType(CommonMetricData("history_sync_v2","finished_at",listOf("history-sync"),Lifetime.PING,false), TimeUnit.MILLISECOND) }
    val incomingLabel = CounterMetric(CommonMetricData("history_sync_v2", "incoming", listOf("history-sync"), Lifetime.PING, false))
    /**
     * Splits received records into applied, failed_to_apply and reconciled counts, using
     * incomingLabel as the per-label counter.
     */
    val incoming by lazy { LabeledMetricType(false, "history_sync_v2", Lifetime.PING, "incoming", setOf("applied","failed_to_apply","reconciled"), listOf("history-sync"), incomingLabel) }
    val outgoingLabel = CounterMetric(CommonMetricData("history_sync_v2", "outgoing", listOf("history-sync"), Lifetime.PING, false))
    val outgoing by lazy { LabeledMetricType(false, "history_sync_v2", Lifetime.PING, "outgoing", setOf("failed_to_upload","uploaded"), listOf("history-sync"), outgoingLabel) }
    /**
     * An unlabeled counter, separate from the per-record counts in outgoing.
     */
    val outgoingBatches by lazy { CounterMetric(CommonMetricData("history_sync_v2","outgoing_batches",listOf("history-sync"),Lifetime.PING,false)) }
    val startedAt by lazy { DatetimeMetricType(CommonMetricData("history_sync_v2","started_at",listOf("history-sync"), Lifetime.PING,false), TimeUnit.MILLISECOND) }
    val uid by lazy { StringMetric(CommonMetricData("history_sync_v2","uid",listOf("history-sync"),Lifetime.PING,false)) }
}
