/*
 * Declares metrics in category sync that are shared with the general sync ping. Because syncUuid
 * lists four pings, one recorded value appears in the sync, bookmarks-sync, history-sync and
 * logins-sync pings alike. failureReason goes only to the general sync ping.
 */
package mozilla.components.support.sync.telemetry.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.private.LabeledMetricType
import mozilla.telemetry.glean.private.UuidMetricType

object Sync {

    /**
     * Not listed for the creditcards, addresses or tabs pings, so those pings carry no sync_uuid.
     */
    val syncUuid: UuidMetricType by lazy {
        UuidMetricType(
            CommonMetricData(
                category = "sync",
                name = "sync_uuid",
                sendInPings = listOf("bookmarks-sync", "history-sync", "logins-sync", "sync"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    // Sub-metric template used by the labeled metric below.
    val failureReasonLabel = StringMetric(
        CommonMetricData(
            category = "sync",
            name = "failure_reason",
            sendInPings = listOf("sync"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )

    /**
     * Uses the same labels as the logins failureReason but is a separate metric: values recorded
     * here reach only the sync ping, never logins-sync.
     */
    val failureReason: LabeledMetricType<StringMetric> by lazy {
        LabeledMetricType(
            disabled = false,
            category = "sync",
            lifetime = Lifetime.PING,
            name = "failure_reason",
            labels = setOf("auth", "other", "unexpected"),
            sendInPings = listOf("sync"),
            subMetric = failureReasonLabel
        )
    }
}
