/*
 * Declares the Glean telemetry metrics for a bookmarks sync, all in category "bookmarks_sync_v2"
 * and sent only in the "bookmarks-sync" ping with ping lifetime, so recorded values are cleared
 * once that ping is submitted. Public metrics are built lazily on first access. Each labeled
 * metric wraps a private sub-metric that is created eagerly when the object initializes and sets
 * the value type for every label. Callers pick a label from a fixed set and record into the metric
 * it returns.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.DatetimeMetricType
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * Metrics for the bookmarks sync engine, sent in the "bookmarks-sync" ping.
 */
internal object BookmarksSyncV2 {
    

    /**
     * Template string sub-metric for failureReason; its category and name match the labeled
     * metric, so per-label strings are reported under "failure_reason" for the labels "auth",
     * "other" and "unexpected".
     */
    private val failureReasonLabel = StringMetric(CommonMetricData("bookmarks_sync_v2", "failure_reason", listOf("bookmarks-sync"), Lifetime.PING, false))
    

    /**
     * Why the sync failed, labeled by kind of failure.
     */
    val failureReason: LabeledMetricType<StringMetric> by lazy { LabeledMetricType(
        disabled = false, category="bookmarks_sync_v2", lifetime = Lifetime.PING, name="failure_reason",
        sendInPings= listOf("bookmarks-sync"),
        subMetric=failureReasonLabel,
        labels = setOf("auth", "other", "unexpected")
    ) }
    
    

    /**
     * When the sync was finished.
     */
    val finishedAt: DatetimeMetricType by lazy { DatetimeMetricType(
        CommonMetricData("bookmarks_sync_v2", "finished_at", listOf("bookmarks-sync"), Lifetime.PING, false), TimeUnit.MILLISECOND
    ) }

    

    /**
     * Counter template for incoming: each label keeps its own count, so adding 3 to "applied" and
     * 1 to "reconciled" reports applied=3 and reconciled=1, with "failed_to_apply" left unset.
     */
    private val incomingLabel = CounterMetric(CommonMetricData("bookmarks_sync_v2", "incoming", listOf("bookmarks-sync"), Lifetime.PING, false))
    

    /**
     * Incoming records, counted by outcome.
     */
    val incoming: LabeledMetricType<CounterMetric> by lazy { LabeledMetricType(
        disabled = false, category="bookmarks_sync_v2", lifetime = Lifetime.PING, name="incoming",
        sendInPings= listOf("bookmarks-sync"),
        subMetric=incomingLabel,
        labels = setOf("applied", "failed_to_apply", "reconciled")
    ) }
    
    

    /**
     * Counter template for outgoing, counting records per upload result, whereas outgoingBatches
     * counts batches; 100 records uploaded in 2 batches would give uploaded=100 and
     * outgoingBatches=2.
     */
    private val outgoingLabel = CounterMetric(CommonMetricData("bookmarks_sync_v2", "outgoing", listOf("bookmarks-sync"), Lifetime.PING, false))
    

    /**
     * Outgoing records uploads.
     */
    val outgoing: LabeledMetricType<CounterMetric> by lazy { LabeledMetricType(
        disabled = false, category="bookmarks_sync_v2", lifetime = Lifetime.PING, name="outgoing",
        sendInPings= listOf("bookmarks-sync"),
        subMetric=outgoingLabel,
        labels = setOf("failed_to_upload", "uploaded")
    ) }
    
    

    /**
     * How many outgoing batches were sent.
     */
    val outgoingBatches: CounterMetric by lazy { CounterMetric(
        CommonMetricData("bookmarks_sync_v2", "outgoing_batches", listOf("bookmarks-sync"), Lifetime.PING, false)
    ) }
    
    

    /**
     * Counter template for remoteTreeProblems, whose seven labels each count one kind of
     * structural problem found in the server's bookmark tree.
     */
    private val remoteTreeProblemsLabel = CounterMetric(CommonMetricData("bookmarks_sync_v2", "remote_tree_problems", listOf("bookmarks-sync"), Lifetime.PING, false))
    

    /**
     * Problems found in the server's bookmark tree, counted by kind.
     */
    val remoteTreeProblems: LabeledMetricType<CounterMetric> by lazy { LabeledMetricType(
        disabled = false, category="bookmarks_sync_v2", lifetime = Lifetime.PING, name="remote_tree_problems",
        sendInPings= listOf("bookmarks-sync"),
        subMetric=remoteTreeProblemsLabel,
        labels = setOf("misparented_roots", "missing_children", "missing_parent_guids", "multiple_parents_by_children", "non_folder_parent_guids", "orphans", "parent_child_disagreements")
    ) }
    
    

    /**
     * When the sync was started.
     */
    val startedAt: DatetimeMetricType by lazy { DatetimeMetricType(
        CommonMetricData("bookmarks_sync_v2", "started_at", listOf("bookmarks-sync"), Lifetime.PING, false), TimeUnit.MILLISECOND
    ) }

    

    /**
     * Identifier of the syncing engine.
     */
    val uid: StringMetric by lazy { StringMetric(
        CommonMetricData("bookmarks_sync_v2", "uid", listOf("bookmarks-sync"), Lifetime.PING, false)
    ) }
    
}
