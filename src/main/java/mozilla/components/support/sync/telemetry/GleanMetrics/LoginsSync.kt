/*
 * Declares the Glean metrics for a logins sync run. All of them are in category logins_sync and
 * are sent only in the logins-sync ping with ping lifetime, so each value is cleared once that
 * ping is submitted. Most metrics are built lazily on first access. The three label templates are
 * built eagerly with the object, because each labeled metric takes its template as the sub-metric
 * from which its per-label counters or strings are made. A metric reaches its ping only through
 * the name "logins-sync" matching the ping declared in Pings.
 */
package mozilla.components.support.sync.telemetry.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.DatetimeMetricType
import mozilla.telemetry.glean.private.LabeledMetricType

object LoginsSync {

    /**
     * String metric holding one value per ping: a second set before the logins-sync ping is sent
     * replaces the first.
     */
    val uid: StringMetric by lazy {
        StringMetric(
            CommonMetricData(
                category = "logins_sync",
                name = "uid",
                sendInPings = listOf("logins-sync"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * Recorded at millisecond precision; any finer part of the time is dropped when the datetime
     * is stored.
     */
    val startedAt: DatetimeMetricType by lazy {
        DatetimeMetricType(
            CommonMetricData(
                category = "logins_sync",
                name = "started_at",
                sendInPings = listOf("logins-sync"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }

    /**
     * Pairs with startedAt under the same unit, so the two can be compared directly within one
     * ping.
     */
    val finishedAt: DatetimeMetricType by lazy {
        DatetimeMetricType(
            CommonMetricData(
                category = "logins_sync",
                name = "finished_at",
                sendInPings = listOf("logins-sync"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }

    // Sub-metric template used by the labeled metric below.
    val incomingLabel = CounterMetric(
        CommonMetricData(
            category = "logins_sync",
            name = "incoming",
            sendInPings = listOf("logins-sync"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )

    /**
     * Counter kept per label: for example, incoming["applied"].add(3) and then add(2) reports
     * applied = 5 in the next logins-sync ping. A label outside applied, failed_to_apply and
     * reconciled is not kept under its own name; Glean files it under its __other__ label.
     */
    val incoming: LabeledMetricType<CounterMetric> by lazy {
        LabeledMetricType(
            disabled = false,
            category = "logins_sync",
            lifetime = Lifetime.PING,
            name = "incoming",
            labels = setOf("applied", "failed_to_apply", "reconciled"),
            sendInPings = listOf("logins-sync"),
            subMetric = incomingLabel
        )
    }

    // Sub-metric template used by the labeled metric below.
    val outgoingLabel = CounterMetric(
        CommonMetricData(
            category = "logins_sync",
            name = "outgoing",
            sendInPings = listOf("logins-sync"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )

    /**
     * Same labeled-counter scheme as incoming, limited to two labels, failed_to_upload and
     * uploaded.
     */
    val outgoing: LabeledMetricType<CounterMetric> by lazy {
        LabeledMetricType(
            disabled = false,
            category = "logins_sync",
            lifetime = Lifetime.PING,
            name = "outgoing",
            labels = setOf("failed_to_upload", "uploaded"),
            sendInPings = listOf("logins-sync"),
            subMetric = outgoingLabel
        )
    }

    /**
     * Single unlabeled counter: each add accumulates until the ping is submitted, then the count
     * starts again from zero.
     */
    val outgoingBatches: CounterMetric by lazy {
        CounterMetric(
            CommonMetricData(
                category = "logins_sync",
                name = "outgoing_batches",
                sendInPings = listOf("logins-sync"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    // Sub-metric template used by the labeled metric below.
    val failureReasonLabel = StringMetric(
        CommonMetricData(
            category = "logins_sync",
            name = "failure_reason",
            sendInPings = listOf("logins-sync"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )

    /**
     * Labeled string: auth, other and unexpected each hold their own text, and a second set on the
     * same label replaces the earlier one.
     */
    val failureReason: LabeledMetricType<StringMetric> by lazy {
        LabeledMetricType(
            disabled = false,
            category = "logins_sync",
            lifetime = Lifetime.PING,
            name = "failure_reason",
            labels = setOf("auth", "other", "unexpected"),
            sendInPings = listOf("logins-sync"),
            subMetric = failureReasonLabel
        )
    }
}
