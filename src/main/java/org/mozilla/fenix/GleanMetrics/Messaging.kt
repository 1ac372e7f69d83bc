/*
 * Defines the telemetry events for in-app messages being shown, dismissed, clicked, expired or
 * found malformed, each paired with a data class holding its optional extra values. A caller fills
 * in the extra class and records it through the matching event metric; the class's toExtraRecord
 * gives the string map of extras. Every metric here is built lazily on first access, sent in the
 * events ping and kept with ping lifetime. The key names written by each toExtraRecord match the
 * allowed-key list given to its metric.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType

object Messaging {
    /**
     * Extra keys for the message_shown event.
     */
    data class MessageShownExtra(
        val messageKey: String? = null
    ) : EventExtras {
        /**
         * Only non-null fields become entries, so MessageShownExtra() yields an empty map and
         * MessageShownExtra(messageKey = "m1") yields {message_key=m1}.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            if (messageKey != null) {
                map["message_key"] = messageKey
            }
            return map
        }
    }

    /**
     * Created on first read and reused afterwards; message_key is the only extra this event
     * accepts, so it must stay in step with the key written above.
     */
    val messageShown by lazy {
        EventMetricType<MessageShownExtra>(
            CommonMetricData(
                category = "messaging",
                name = "message_shown",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("message_key")
        )
    }

    /**
     * Extra keys for the message_dismissed event.
     */
    data class MessageDismissedExtra(
        val messageKey: String? = null
    ) : EventExtras {
        /**
         * Same null-skipping rule as the shown event: a null messageKey leaves the map empty.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            if (messageKey != null) {
                map["message_key"] = messageKey
            }
            return map
        }
    }

    val messageDismissed by lazy {
        EventMetricType<MessageDismissedExtra>(
            CommonMetricData(
                category = "messaging",
                name = "message_dismissed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("message_key")
        )
    }

    /**
     * Extra keys for the message_clicked event.
     */
    data class MessageClickedExtra(
        val actionUuid: String? = null,
        val messageKey: String? = null
    ) : EventExtras {
        /**
         * Each field is checked on its own, so either key can be absent:
         * MessageClickedExtra(actionUuid = "a1") gives {action_uuid=a1} with no message_key entry.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            if (actionUuid != null) {
                map["action_uuid"] = actionUuid
            }
            if (messageKey != null) {
                map["message_key"] = messageKey
            }
            return map
        }
    }

    /**
     * Unlike the other messaging events, this one accepts two extras, action_uuid and message_key,
     * matching the two keys MessageClickedExtra can write.
     */
    val messageClicked by lazy {
        EventMetricType<MessageClickedExtra>(
            CommonMetricData(
                category = "messaging",
                name = "message_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("action_uuid", "message_key")
        )
    }

    /**
     * Extra keys for the message_expired event.
     */
    data class MessageExpiredExtra(
        val messageKey: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            if (messageKey != null) {
                map["message_key"] = messageKey
            }
            return map
        }
    }

    /**
     * Takes the same single message_key extra as the shown and dismissed events.
     */
    val messageExpired by lazy {
        EventMetricType<MessageExpiredExtra>(
            CommonMetricData(
                category = "messaging",
                name = "message_expired",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("message_key")
        )
    }

    /**
     * Extra keys for the malformed event.
     */
    data class MalformedExtra(
        val messageKey: String? = null
    ) : EventExtras {
        /**
         * A malformed report without a key still records the event, just with an empty extras map.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            if (messageKey != null) {
                map["message_key"] = messageKey
            }
            return map
        }
    }

    val malformed by lazy {
        EventMetricType<MalformedExtra>(
            CommonMetricData(
                category = "messaging",
                name = "malformed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("message_key")
        )
    }
}
