/*
 * Defines the Glean metrics for the `bookmarks-sync` ping, one property per metric, all in
 * category `bookmarks_sync` with ping lifetime and sent only in that ping. Plain string, datetime
 * and counter metrics are built on first access through `lazy`. Each labeled metric has two parts:
 * a private unlabeled sub-metric that is built eagerly when the object initializes, and a lazy
 * `LabeledMetricType` that wraps it and fixes the allowed label set. Callers record through the
 * public properties, and the private sub-metrics serve only as templates for them.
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
 * Glean metrics recorded for the `bookmarks-sync` ping.
 */
object BookmarksSync {
    /**
     * The UID of the account associated with this sync.
     *
     * Generated from `bookmarks_sync.uid`.
     */
    val uid: StringMetric by lazy {
        // The metric object is created on the first read of `uid` and then reused. Like every
        // metric here, it uses `Lifetime.PING`, so its value belongs to the next `bookmarks-sync`
        // ping only.
        StringMetric(
            CommonMetricData(
                category = "bookmarks_sync",
                name = "uid",
                sendInPings = listOf("bookmarks-sync"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * The time this sync started at.
     *
     * Generated from `bookmarks_sync.started_at`.
     */
    val startedAt: DatetimeMetricType by lazy {
        // `TimeUnit.MILLISECOND` sets the precision the start time is stored with. It matches
        // `finishedAt`, so the two values in one ping can be compared at the same resolution.
        DatetimeMetricType(
            CommonMetricData(
                category = "bookmarks_sync",
                name = "started_at",
                sendInPings = listOf("bookmarks-sync"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }

    /**
     * The time this sync finished at.
     *
     * Generated from `bookmarks_sync.finished_at`.
     */
    val finishedAt: DatetimeMetricType by lazy {
        // Uses the same unit as `startedAt`, so the duration of a sync can be derived by
        // subtracting the two values from the same ping.
        DatetimeMetricType(
            CommonMetricData(
                category = "bookmarks_sync",
                name = "finished_at",
                sendInPings = listOf("bookmarks-sync"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }

    /**
     * Incoming record/record application counts, by status.
     *
     * Generated from `bookmarks_sync.incoming`.
     */
    private val incomingLabel = CounterMetric(
        CommonMetricData(
            category = "bookmarks_sync",
            name = "incoming",
            sendInPings = listOf("bookmarks-sync"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )
    /**
     * Wraps the eagerly built `incomingLabel` counter. The metric name, category, lifetime and
     * ping are repeated here and must stay equal to the sub-metric's values for the two to
     * describe the same metric.
     */
    val incoming: LabeledMetricType<CounterMetric> by lazy {
        // Allows three statuses for incoming records, each counted separately. For example, two
        // applied records and one failed record would add 2 under `applied` and 1 under
        // `failed_to_apply`.
        LabeledMetricType<CounterMetric>(
            disabled = false,
            category = "bookmarks_sync",
            lifetime = Lifetime.PING,
            name = "incoming",
            sendInPings = listOf("bookmarks-sync"),
            subMetric = incomingLabel,
            labels = setOf("applied", "failed_to_apply", "reconciled")
        )
    }

    /**
     * Outgoing record upload counts, by status.
     *
     * Generated from `bookmarks_sync.outgoing`.
     */
    private val outgoingLabel = CounterMetric(
        CommonMetricData(
            category = "bookmarks_sync",
            name = "outgoing",
            sendInPings = listOf("bookmarks-sync"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )
    /**
     * Built the same way as `incoming`, over the private `outgoingLabel` counter, with its own
     * name and labels.
     */
    val outgoing: LabeledMetricType<CounterMetric> by lazy {
        // Allows two upload outcomes, so `uploaded` plus `failed_to_upload` gives the number of
        // outgoing records attempted.
        LabeledMetricType<CounterMetric>(
            disabled = false,
            category = "bookmarks_sync",
            lifetime = Lifetime.PING,
            name = "outgoing",
            sendInPings = listOf("bookmarks-sync"),
            subMetric = outgoingLabel,
            labels = setOf("failed_to_upload", "uploaded")
        )
    }

    /**
     * Number of outgoing batches.
     *
     * Generated from `bookmarks_sync.outgoing_batches`.
     */
    val outgoingBatches: CounterMetric by lazy {
        // An unlabeled counter, so it keeps a single running total for the batches in one sync
        // rather than a count per status.
        CounterMetric(
            CommonMetricData(
                category = "bookmarks_sync",
                name = "outgoing_batches",
                sendInPings = listOf("bookmarks-sync"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * Failure reasons for this sync, by category.
     *
     * Generated from `bookmarks_sync.failure_reason`.
     */
    private val failureReasonLabel = StringMetric(
        CommonMetricData(
            category = "bookmarks_sync",
            name = "failure_reason",
            sendInPings = listOf("bookmarks-sync"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )
    /**
     * Unlike the other labeled metrics, this one wraps a `StringMetric`, so each label holds a
     * text value instead of a count.
     */
    val failureReason: LabeledMetricType<StringMetric> by lazy {
        // Limits failure reasons to three categories, and each category can store its own string
        // in the same ping.
        LabeledMetricType<StringMetric>(
            disabled = false,
            category = "bookmarks_sync",
            lifetime = Lifetime.PING,
            name = "failure_reason",
            sendInPings = listOf("bookmarks-sync"),
            subMetric = failureReasonLabel,
            labels = setOf("auth", "other", "unexpected")
        )
    }

    /**
     * Problems in the remote tree structure.
     *
     * Generated from `bookmarks_sync.remote_tree_problems`.
     */
    private val remoteTreeProblemsLabel = CounterMetric(
        CommonMetricData(
            category = "bookmarks_sync",
            name = "remote_tree_problems",
            sendInPings = listOf("bookmarks-sync"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )
    /**
     * Wraps `remoteTreeProblemsLabel` so that each kind of structural problem in the remote
     * bookmark tree gets its own counter.
     */
    val remoteTreeProblems: LabeledMetricType<CounterMetric> by lazy {
        // Declares seven problem labels. A sync that finds three orphans and one misparented root
        // would add 3 under `orphans` and 1 under `misparented_roots`.
        LabeledMetricType<CounterMetric>(
            disabled = false,
            category = "bookmarks_sync",
            lifetime = Lifetime.PING,
            name = "remote_tree_problems",
            sendInPings = listOf("bookmarks-sync"),
            subMetric = remoteTreeProblemsLabel,
            labels = setOf("misparented_roots", "missing_children", "missing_parent_guids", "multiple_parents_by_children", "non_folder_parent_guids", "orphans", "parent_child_disagreements")
        )
    }
}
