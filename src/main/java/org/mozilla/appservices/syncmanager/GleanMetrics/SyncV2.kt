package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.private.LabeledMetricType
import mozilla.telemetry.glean.private.UuidMetricType

/**
 * Metrics sent in the "sync" ping. syncUuid is also sent in the bookmarks, history and logins
 * pings, so a single id can tie those pings to the same sync. The labeled metric only accepts the
 * labels in its set, which are "auth", "other" and "unexpected". The string submetric is created
 * eagerly and the labeled wrapper lazily, so the wrapper can't exist before the submetric it
 * points at.
 */
internal object SyncV2 {

    // String metric backing each label of `failureReason`.
    val failureReasonLabel = StringMetric(
        CommonMetricData(
            category = "sync_v2",
            name = "failure_reason",
            sendInPings = listOf("sync"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )

    /**
     * Labeled string metric.
     * Category: sync_v2
     * SendInPings: sync
     *
     * Reasons that syncing can fail.
     */
    val failureReason by lazy { LabeledMetricType<StringMetric>(
        disabled = false,
        category = "sync_v2",
        lifetime = Lifetime.PING,
        name = "failure_reason",
        labels = setOf("auth", "other", "unexpected"),
        sendInPings = listOf("sync"),
        subMetric = failureReasonLabel
    ) }

    /**
     * UUID metric
     * Category: sync_v2
     * SendInPings: bookmarks-sync, history-sync, logins-sync, sync
     *
     * The UUID used for each sync operation.
     */
    val syncUuid by lazy { UuidMetricType(
        CommonMetricData(
            category = "sync_v2",
            name = "sync_uuid",
            sendInPings = listOf("bookmarks-sync", "history-sync", "logins-sync", "sync"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    ) }
}
