/*
 * Defines the Glean metrics a history sync run fills for the "history-sync" ping, with the same
 * shape as the credit-card set but a separate category and ping. Callers set the identifier and
 * timestamps, count records per label in each direction, count batches, and note failures by kind.
 * Ping lifetime means each submission empties them for the next run.
 */
package mozilla.components.support.sync.telemetry.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.DatetimeMetricType
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * Object initialization constructs the private label templates once; reading any public handle
 * first triggers it.
 */
object HistorySync {
    /**
     * Holds a single string per ping; a later set overwrites an earlier one.
     */
    val uid: StringMetric by lazy {
        StringMetric(
            CommonMetricData(
                category = "history_sync",
                name = "uid",
                sendInPings = listOf("history-sync"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * Recorded at millisecond precision, so finer parts of the time are dropped when stored.
     */
    val startedAt: DatetimeMetricType by lazy {
        DatetimeMetricType(
            CommonMetricData(
                category = "history_sync",
                name = "started_at",
                sendInPings = listOf("history-sync"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }

    val finishedAt: DatetimeMetricType by lazy {
        DatetimeMetricType(
            CommonMetricData(
                category = "history_sync",
                name = "finished_at",
                sendInPings = listOf("history-sync"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }

    /**
     * Template for the per-label counters of incoming; sharing its category and name keeps label
     * data under the "incoming" metric.
     */
    private val incomingLabel = CounterMetric(
        CommonMetricData(
            category = "history_sync",
            name = "incoming",
            sendInPings = listOf("history-sync"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )
    /**
     * Accepts "applied", "failed_to_apply" and "reconciled"; other labels go to Glean's
     * "__other__" bucket.
     */
    val incoming: LabeledMetricType<CounterMetric> by lazy {
        LabeledMetricType<CounterMetric>(
            disabled = false,
            category = "history_sync",
            lifetime = Lifetime.PING,
            name = "incoming",
            sendInPings = listOf("history-sync"),
            subMetric = incomingLabel,
            labels = setOf("applied", "failed_to_apply", "reconciled")
        )
    }

    /**
     * Built eagerly so the lazy outgoing wrapper can reference it on first access.
     */
    private val outgoingLabel = CounterMetric(
        CommonMetricData(
            category = "history_sync",
            name = "outgoing",
            sendInPings = listOf("history-sync"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )
    /**
     * Two labels only, one for uploaded records and one for records that failed to upload.
     */
    val outgoing: LabeledMetricType<CounterMetric> by lazy {
        LabeledMetricType<CounterMetric>(
            disabled = false,
            category = "history_sync",
            lifetime = Lifetime.PING,
            name = "outgoing",
            sendInPings = listOf("history-sync"),
            subMetric = outgoingLabel,
            labels = setOf("failed_to_upload", "uploaded")
        )
    }

    /**
     * One running total per ping, incremented once per batch by callers.
     */
    val outgoingBatches: CounterMetric by lazy {
        CounterMetric(
            CommonMetricData(
                category = "history_sync",
                name = "outgoing_batches",
                sendInPings = listOf("history-sync"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    private val failureReasonLabel = StringMetric(
        CommonMetricData(
            category = "history_sync",
            name = "failure_reason",
            sendInPings = listOf("history-sync"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )
    /**
     * Each label keeps its own string, so an "auth" reason and an "other" reason can both appear
     * in one ping.
     */
    val failureReason: LabeledMetricType<StringMetric> by lazy {
        LabeledMetricType<StringMetric>(
            disabled = false,
            category = "history_sync",
            lifetime = Lifetime.PING,
            name = "failure_reason",
            sendInPings = listOf("history-sync"),
            subMetric = failureReasonLabel,
            labels = setOf("auth", "other", "unexpected")
        )
    }
}
