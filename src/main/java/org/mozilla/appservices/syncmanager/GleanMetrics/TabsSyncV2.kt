package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.DatetimeMetricType
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * Metrics sent only in the "tabs-sync" ping, and all with ping lifetime, so every value is cleared
 * once that ping is sent. The backing *Label metrics are created eagerly, while their labeled
 * wrappers and the standalone metrics are built on first access.
 */
internal object TabsSyncV2 {
    // String metric backing each label of `failureReason`.
    val failureReasonLabel = StringMetric(
        CommonMetricData(
            category = "tabs_sync_v2",
            name = "failure_reason",
            sendInPings = listOf("tabs-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
        )
    )

    /**
     * Labeled string metric.
     * Category: tabs_sync_v2
     * SendInPings: tabs-sync
     *
     * Reasons that syncing can fail.
     */
    val failureReason by lazy {
        // Labels outside {"auth", "other", "unexpected"} are not recorded under their own name.
        LabeledMetricType<StringMetric>(
            disabled = false,
            category = "tabs_sync_v2",
            lifetime = Lifetime.PING,
            name = "failure_reason",
            labels = setOf("auth", "other", "unexpected"),
            sendInPings = listOf("tabs-sync"),
            subMetric = failureReasonLabel,
        )
    }

    /**
     * Datetime metric.
     * Category: tabs_sync_v2
     * SendInPings: tabs-sync
     *
     * The time the sync for the engine ended.
     */
    val finishedAt by lazy {
        // finishedAt and startedAt both keep millisecond precision. The span between them gives
        // the engine's sync duration. For example, 12:00:00.250 to 12:00:01.000 is 750 ms.
        DatetimeMetricType(
            CommonMetricData(
                category = "tabs_sync_v2",
                name = "finished_at",
                sendInPings = listOf("tabs-sync"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            TimeUnit.MILLISECOND,
        )
    }

    // Counter metric backing each label of `incoming`.
    val incomingLabel = CounterMetric(
        CommonMetricData(
            category = "tabs_sync_v2",
            name = "incoming",
            sendInPings = listOf("tabs-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
        )
    )

    /**
     * Labeled Counter metric.
     * Category: tabs_sync_v2
     * SendInPings: tabs-sync
     *
     * The number of incoming items, counted by their disposition (how we
     * applied them)
     */
    val incoming by lazy { LabeledMetricType<CounterMetric>(
        disabled = false,
        category = "tabs_sync_v2",
        lifetime = Lifetime.PING,
        name = "incoming",
        labels = setOf("applied", "failed_to_apply", "reconciled"),
        sendInPings = listOf("tabs-sync"),
        subMetric = incomingLabel
    ) }

    // Counter metric backing each label of `outgoing`.
    val outgoingLabel = CounterMetric(
        CommonMetricData(
            category = "tabs_sync_v2",
            name = "outgoing",
            sendInPings = listOf("tabs-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
        )
    )

    /**
     * Labeled Counter metric.
     * Category: tabs_sync_v2
     * SendInPings: tabs-sync
     *
     * The number of outgoing records, counted by whether they were uploaded.
     */
    val outgoing by lazy { LabeledMetricType<CounterMetric>(
        disabled = false,
        category = "tabs_sync_v2",
        lifetime = Lifetime.PING,
        name = "outgoing",
        labels = setOf("failed_to_upload", "uploaded"),
        sendInPings = listOf("tabs-sync"),
        subMetric = outgoingLabel
    ) }

    /**
     * Counter metric.
     * Category: tabs_sync_v2
     * SendInPings: tabs-sync
     *
     * The number of batches we attempted to upload.
     */
    val outgoingBatches by lazy {
        // This counts batches that were attempted, whether or not they uploaded. It is separate
        // from the per-record counts in outgoing, so for example 3 batches might carry 120
        // uploaded records.
        CounterMetric(
            CommonMetricData(
                category = "tabs_sync_v2",
                name = "outgoing_batches",
                sendInPings = listOf("tabs-sync"),
                lifetime = Lifetime.PING,
                disabled = false,
            )
        )
    }

    /**
     * Datetime metric.
     * Category: tabs_sync_v2
     * SendInPings: tabs-sync
     *
     * The time the sync for an engine started.
     */
    val startedAt by lazy {
        // startedAt shares the same unit as finishedAt, so the two can be compared without any
        // conversion.
        DatetimeMetricType(
            CommonMetricData(
                category = "tabs_sync_v2",
                name = "started_at",
                sendInPings = listOf("tabs-sync"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            TimeUnit.MILLISECOND,
        )
    }

    /**
     * String metric.
     * Category: tabs_sync_v2
     * SendInPings: tabs-sync
     *
     * The UID for an account.
     */
    val uid by lazy {
        // The account UID is sent in this ping even though the ping is built with includeClientId
        // = false.
        StringMetric(
            CommonMetricData(
                category = "tabs_sync_v2",
                name = "uid",
                sendInPings = listOf("tabs-sync"),
                lifetime = Lifetime.PING,
                disabled = false,
            )
        )
    }
}
