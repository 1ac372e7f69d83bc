/*
 * Defines two Glean event metrics in the fxa_tab_v2 category, sent in the sync ping. Each event
 * has a typed extras class that turns its optional fields into the string map Glean records with
 * the event.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType

object FxaTabV2 {
    /**
     * The allowed extra keys listed here are the same keys that ReceivedExtra.toExtraRecord
     * writes.
     */
    val received by lazy {
        EventMetricType<ReceivedExtra>(CommonMetricData("fxa_tab_v2", "received", listOf("sync"), Lifetime.PING, false), listOf("flow_id", "reason", "stream_id"))
    }
    val sent by lazy {
        EventMetricType<SentExtra>(CommonMetricData("fxa_tab_v2", "sent", listOf("sync"), Lifetime.PING, false), listOf("flow_id", "stream_id"))
    }
    data class ReceivedExtra(
    val flowId: kotlin.String? = null,
    val reason: kotlin.String? = null,
    val streamId: kotlin.String? = null
    ) : EventExtras {
        /**
         * Null fields are left out, not stored, so an instance with all fields null yields an
         * empty map.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            this.flowId?.let { map["flow_id"] = it }
            this.reason?.let { map["reason"] = it }
            this.streamId?.let { map["stream_id"] = it }
            return map
        }
    }
    data class SentExtra(
    val flowId: kotlin.String? = null,
    val streamId: kotlin.String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            this.flowId?.let { map["flow_id"] = it }
            this.streamId?.let { map["stream_id"] = it }
            return map
        }
    }
}
