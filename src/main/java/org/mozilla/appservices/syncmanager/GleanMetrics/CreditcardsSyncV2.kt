/*
 * Declares the Glean metrics for the creditcards_sync_v2 category. Each is sent only in the
 * creditcards-sync ping with ping lifetime, so its value resets once that ping is submitted. Seven
 * are built lazily on first access. The three sub-metric templates are built eagerly and passed to
 * the labeled metrics.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.DatetimeMetricType
import mozilla.telemetry.glean.private.LabeledMetricType

object CreditcardsSyncV2 {
    // Sub-metric recorded under each label of failureReason
    val failureReasonLabel = StringMetric(CommonMetricData("creditcards_sync_v2", "failure_reason", listOf("creditcards-sync"), Lifetime.PING, false))
    /**
     * Labeled string metric with labels auth, other and unexpected. The value under each label is
     * recorded through the failureReasonLabel template.
     */
    val failureReason by lazy {
        LabeledMetricType(disabled = false, category = "creditcards_sync_v2", lifetime = Lifetime.PING, name = "failure_reason", labels = setOf("auth", "other", "unexpected"), sendInPings = listOf("creditcards-sync"), subMetric = failureReasonLabel)
    }
    /**
     * Kept at millisecond precision, the same unit as startedAt, so the two are recorded alike.
     */
    val finishedAt by lazy {
        DatetimeMetricType(CommonMetricData("creditcards_sync_v2", "finished_at", listOf("creditcards-sync"), Lifetime.PING, false), TimeUnit.MILLISECOND)
    }
    val incomingLabel = CounterMetric(CommonMetricData("creditcards_sync_v2", "incoming", listOf("creditcards-sync"), Lifetime.PING, false))
    /**
     * Counts incoming records per label: applied, failed_to_apply or reconciled. Each label counts
     * through incomingLabel.
     */
    val incoming by lazy {
        LabeledMetricType(disabled = false, category = "creditcards_sync_v2", lifetime = Lifetime.PING, name = "incoming", labels = setOf("applied", "failed_to_apply", "reconciled"), sendInPings = listOf("creditcards-sync"), subMetric = incomingLabel)
    }
    val outgoingLabel = CounterMetric(CommonMetricData("creditcards_sync_v2", "outgoing", listOf("creditcards-sync"), Lifetime.PING, false))
    /**
     * Same pattern for outgoing records, with labels failed_to_upload and uploaded.
     */
    val outgoing by lazy {
        LabeledMetricType(disabled = false, category = "creditcards_sync_v2", lifetime = Lifetime.PING, name = "outgoing", labels = setOf("failed_to_upload", "uploaded"), sendInPings = listOf("creditcards-sync"), subMetric = outgoingLabel)
    }
    val outgoingBatches by lazy {
        CounterMetric(CommonMetricData("creditcards_sync_v2", "outgoing_batches", listOf("creditcards-sync"), Lifetime.PING, false))
    }
    val startedAt by lazy {
        DatetimeMetricType(CommonMetricData("creditcards_sync_v2", "started_at", listOf("creditcards-sync"), Lifetime.PING, false), TimeUnit.MILLISECOND)
    }
    /**
     * A plain string with ping lifetime, so it has to be set again for each creditcards-sync ping.
     */
    val uid by lazy {
        StringMetric(CommonMetricData("creditcards_sync_v2", "uid", listOf("creditcards-sync"), Lifetime.PING, false))
    }
}
