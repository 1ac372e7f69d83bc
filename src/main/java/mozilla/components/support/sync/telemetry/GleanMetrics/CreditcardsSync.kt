/*
 * Declares the Glean metric handles that a credit-card sync run writes into the "creditcards-sync"
 * ping: an identifier, start and finish times, labeled counters for records received and sent, a
 * batch count and a labeled failure reason. Every metric has ping lifetime, so what one run
 * records is cleared when that ping is submitted. The public handles are built lazily on first
 * read, while the private label templates are built when the object initializes.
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
 * As a singleton, every caller shares these metric instances and writes to the same stored values.
 */
object CreditcardsSync {
    /**
     * A second set within the same ping replaces the earlier string instead of adding to it.
     */
    val uid: StringMetric by lazy {
        StringMetric(
            CommonMetricData(
                category = "creditcards_sync",
                name = "uid",
                sendInPings = listOf("creditcards-sync"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * Millisecond precision truncates recorded times below the millisecond, so startedAt and
     * finishedAt compare only at that granularity.
     */
    val startedAt: DatetimeMetricType by lazy {
        DatetimeMetricType(
            CommonMetricData(
                category = "creditcards_sync",
                name = "started_at",
                sendInPings = listOf("creditcards-sync"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }

    val finishedAt: DatetimeMetricType by lazy {
        DatetimeMetricType(
            CommonMetricData(
                category = "creditcards_sync",
                name = "finished_at",
                sendInPings = listOf("creditcards-sync"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }

    /**
     * Template counter handed to the labeled metric as subMetric; its category and name match that
     * metric, so each label's count is stored under "incoming".
     */
    private val incomingLabel = CounterMetric(
        CommonMetricData(
            category = "creditcards_sync",
            name = "incoming",
            sendInPings = listOf("creditcards-sync"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )
    /**
     * Only the three listed labels are kept as given; Glean records any other label under its
     * catch-all "__other__" label.
     */
    val incoming: LabeledMetricType<CounterMetric> by lazy {
        LabeledMetricType<CounterMetric>(
            disabled = false,
            category = "creditcards_sync",
            lifetime = Lifetime.PING,
            name = "incoming",
            sendInPings = listOf("creditcards-sync"),
            subMetric = incomingLabel,
            labels = setOf("applied", "failed_to_apply", "reconciled")
        )
    }

    /**
     * Built eagerly when the object loads, so it already exists when the lazy outgoing wrapper
     * first reads it.
     */
    private val outgoingLabel = CounterMetric(
        CommonMetricData(
            category = "creditcards_sync",
            name = "outgoing",
            sendInPings = listOf("creditcards-sync"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )
    val outgoing: LabeledMetricType<CounterMetric> by lazy {
        LabeledMetricType<CounterMetric>(
            disabled = false,
            category = "creditcards_sync",
            lifetime = Lifetime.PING,
            name = "outgoing",
            sendInPings = listOf("creditcards-sync"),
            subMetric = outgoingLabel,
            labels = setOf("failed_to_upload", "uploaded")
        )
    }

    /**
     * Unlabeled, so increments from every batch in a run add into one total for the ping.
     */
    val outgoingBatches: CounterMetric by lazy {
        CounterMetric(
            CommonMetricData(
                category = "creditcards_sync",
                name = "outgoing_batches",
                sendInPings = listOf("creditcards-sync"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    private val failureReasonLabel = StringMetric(
        CommonMetricData(
            category = "creditcards_sync",
            name = "failure_reason",
            sendInPings = listOf("creditcards-sync"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )
    /**
     * Stores one string per label, so a message can be held under each of "auth", "other" and
     * "unexpected" within the same ping.
     */
    val failureReason: LabeledMetricType<StringMetric> by lazy {
        LabeledMetricType<StringMetric>(
            disabled = false,
            category = "creditcards_sync",
            lifetime = Lifetime.PING,
            name = "failure_reason",
            sendInPings = listOf("creditcards-sync"),
            subMetric = failureReasonLabel,
            labels = setOf("auth", "other", "unexpected")
        )
    }
}
