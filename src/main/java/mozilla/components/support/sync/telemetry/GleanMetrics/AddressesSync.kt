/*
 * Declares the Glean metrics that describe one addresses sync run: an identifier, start and finish
 * times, labeled counts of incoming and outgoing records, a count of outgoing batches and labeled
 * failure reasons. Every metric is enabled and is sent only in the "addresses-sync" ping. Every
 * metric also has ping lifetime, so its value is kept until that ping is submitted and is then
 * cleared for the next run. Each labeled metric wraps a plain sub-metric that is created when the
 * object is first touched, while the labeled wrapper is built only on first use of its property.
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
 * Metrics of the "addresses_sync" category, sent in the "addresses-sync" ping.
 */
object AddressesSync {

        /**
         * String identifier for the sync run; like the other lazy metrics here, it is not
         * constructed until code first reads the property.
         */
        val uid: StringMetric by lazy {
            StringMetric(
                meta = CommonMetricData(
                    category = "addresses_sync",
                    name = "uid",
                    sendInPings = listOf("addresses-sync"),
                    lifetime = Lifetime.PING,
                    disabled = false
                )
            )
        }

        /**
         * Time the sync began, stored at millisecond precision; together with finishedAt it bounds
         * the run reported in the ping.
         */
        val startedAt: DatetimeMetricType by lazy {
            DatetimeMetricType(
                CommonMetricData(
                    category = "addresses_sync",
                    name = "started_at",
                    sendInPings = listOf("addresses-sync"),
                    lifetime = Lifetime.PING,
                    disabled = false
                ),
                TimeUnit.MILLISECOND
            )
        }

        /**
         * Time the sync ended, also at millisecond precision; it is recorded separately from
         * startedAt, so the gap between the two gives the run's length.
         */
        val finishedAt: DatetimeMetricType by lazy {
            DatetimeMetricType(
                CommonMetricData(
                    category = "addresses_sync",
                    name = "finished_at",
                    sendInPings = listOf("addresses-sync"),
                    lifetime = Lifetime.PING,
                    disabled = false
                ),
                TimeUnit.MILLISECOND
            )
        }

        // Sub-metric backing the labeled "incoming" counter
        val incomingLabel = CounterMetric(
            meta = CommonMetricData(
                category = "addresses_sync",
                name = "incoming",
                sendInPings = listOf("addresses-sync"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )

        /**
         * Counts incoming records per outcome under the declared labels "applied",
         * "failed_to_apply" and "reconciled", storing each count through incomingLabel.
         */
        val incoming: LabeledMetricType<CounterMetric> by lazy {
            LabeledMetricType(
                disabled = false,
                category = "addresses_sync",
                lifetime = Lifetime.PING,
                name = "incoming",
                labels = setOf("applied", "failed_to_apply", "reconciled"),
                sendInPings = listOf("addresses-sync"),
                subMetric = incomingLabel
            )
        }

        // Sub-metric backing the labeled "outgoing" counter
        val outgoingLabel = CounterMetric(
            meta = CommonMetricData(
                category = "addresses_sync",
                name = "outgoing",
                sendInPings = listOf("addresses-sync"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )

        /**
         * Counts outgoing records per outcome under the two declared labels "uploaded" and
         * "failed_to_upload", backed by outgoingLabel.
         */
        val outgoing: LabeledMetricType<CounterMetric> by lazy {
            LabeledMetricType(
                disabled = false,
                category = "addresses_sync",
                lifetime = Lifetime.PING,
                name = "outgoing",
                labels = setOf("failed_to_upload", "uploaded"),
                sendInPings = listOf("addresses-sync"),
                subMetric = outgoingLabel
            )
        }

        /**
         * Single unlabeled counter for outgoing batches, kept apart from the per-record counts in
         * outgoing.
         */
        val outgoingBatches: CounterMetric by lazy {
            CounterMetric(
                meta = CommonMetricData(
                    category = "addresses_sync",
                    name = "outgoing_batches",
                    sendInPings = listOf("addresses-sync"),
                    lifetime = Lifetime.PING,
                    disabled = false
                )
            )
        }

        // Sub-metric backing the labeled "failure_reason" string
        val failureReasonLabel = StringMetric(
            meta = CommonMetricData(
                category = "addresses_sync",
                name = "failure_reason",
                sendInPings = listOf("addresses-sync"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )

        /**
         * Holds one failure message per category, "auth", "other" or "unexpected", backed by
         * failureReasonLabel; setting a label again replaces its earlier string.
         */
        val failureReason: LabeledMetricType<StringMetric> by lazy {
            LabeledMetricType(
                disabled = false,
                category = "addresses_sync",
                lifetime = Lifetime.PING,
                name = "failure_reason",
                labels = setOf("auth", "other", "unexpected"),
                sendInPings = listOf("addresses-sync"),
                subMetric = failureReasonLabel
            )
        }

}
