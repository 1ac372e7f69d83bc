package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.DatetimeMetricType
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * The sync ping (v2) for syncing addresses data.
 */
object AddressesSyncV2 {

    /**
     * Template for each label of failureReason; its category, name, pings and lifetime repeat
     * those of the labeled metric, so a change to one has to be made to the other. It is built
     * eagerly, while the labeled metric is lazy.
     */
    private val failureReasonLabel = StringMetric(
        CommonMetricData(
            category = "addresses_sync_v2",
            name = "failure_reason",
            sendInPings = listOf("addresses-sync"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )

    /**
     * The reason the sync failed.
     */
    val failureReason by lazy { LabeledMetricType<StringMetric>(
        disabled = false,
        category = "addresses_sync_v2",
        lifetime = Lifetime.PING,
        name = "failure_reason",
        sendInPings = listOf("addresses-sync"),
        labels = setOf("auth", "other", "unexpected"),
        subMetric = failureReasonLabel
    ) }

    /**
     * Set if and when the ping was recorded without relying on client dates.
     */
    val finishedAt by lazy { DatetimeMetricType(
        CommonMetricData(
            category = "addresses_sync_v2",
            name = "finished_at",
            sendInPings = listOf("addresses-sync"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        TimeUnit.MILLISECOND
    ) }

    /**
     * Template counter behind each label of incoming. Its CommonMetricData has to match the
     * labeled metric's category "addresses_sync_v2", name "incoming" and ping "addresses-sync", or
     * the two would describe different metrics.
     */
    private val incomingLabel = CounterMetric(
        CommonMetricData(
            category = "addresses_sync_v2",
            name = "incoming",
            sendInPings = listOf("addresses-sync"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )

    /**
     * A record describing the result of processing the incoming items.
     * There is one in the payload for each of:
     * - 'applied': count of all records that were downloaded from the server and applied locally.
     * - 'failed_to_apply': count of all records that were downloaded from the server but failed
     *   to apply locally.
     * - 'reconciled': count of all records that were downloaded from the server and successfully
     *   reconciled with existing data locally without needing to be applied.
     */
    val incoming by lazy { LabeledMetricType<CounterMetric>(
        disabled = false,
        category = "addresses_sync_v2",
        lifetime = Lifetime.PING,
        name = "incoming",
        sendInPings = listOf("addresses-sync"),
        labels = setOf("applied", "failed_to_apply", "reconciled"),
        subMetric = incomingLabel
    ) }

    /**
     * Template counter behind each label of outgoing, which has only two labels:
     * "failed_to_upload" and "uploaded". Its category, name, ping and PING lifetime repeat those
     * given to the labeled metric below.
     */
    private val outgoingLabel = CounterMetric(
        CommonMetricData(
            category = "addresses_sync_v2",
            name = "outgoing",
            sendInPings = listOf("addresses-sync"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )

    /**
     * A record describing the result of uploading outgoing items.
     * There is one in the payload for each of:
     * - 'uploaded': count all records we succeeded in writing to the server.
     * - 'failed_to_upload': count of all records where we didn't succeed in writing to the server.
     */
    val outgoing by lazy { LabeledMetricType<CounterMetric>(
        disabled = false,
        category = "addresses_sync_v2",
        lifetime = Lifetime.PING,
        name = "outgoing",
        sendInPings = listOf("addresses-sync"),
        labels = setOf("failed_to_upload", "uploaded"),
        subMetric = outgoingLabel
    ) }

    /**
     * The number of outgoing batches we made.
     */
    val outgoingBatches by lazy { CounterMetric(
        CommonMetricData(
            category = "addresses_sync_v2",
            name = "outgoing_batches",
            sendInPings = listOf("addresses-sync"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    ) }

    /**
     * Set when the ping begins syncing this engine without relying on client dates.
     */
    val startedAt by lazy { DatetimeMetricType(
        CommonMetricData(
            category = "addresses_sync_v2",
            name = "started_at",
            sendInPings = listOf("addresses-sync"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        TimeUnit.MILLISECOND
    ) }

    /**
     * Our best guess as to the uid for the account for this sync.
     */
    val uid by lazy { StringMetric(
        CommonMetricData(
            category = "addresses_sync_v2",
            name = "uid",
            sendInPings = listOf("addresses-sync"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    ) }
}
