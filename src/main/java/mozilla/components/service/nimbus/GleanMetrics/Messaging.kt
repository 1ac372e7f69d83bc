/*
 * Declares five Glean event metrics for in-app messaging, each paired with an extras data class
 * that turns its optional fields into a string map. The type parameter of each EventMetricType
 * ties a metric to its extras class, and the snake_case keys written by toExtraRecord match the
 * allowed-key list given to that metric. Each metric is built lazily on first access, is sent in
 * the "events" ping and has ping lifetime.
 */
package mozilla.components.service.nimbus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType

/**
 *  # Events
 *
 *  Event for the messaging system
 */
@Suppress("NAME_SHADOWING")
internal object Messaging {
    /**
     * Extras for the malformed event; the message key is optional.
     */
    data class MalformedExtra(
        val messageKey: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()
            // A null messageKey adds no entry, so a default MalformedExtra() yields an empty map
            // rather than an empty-string value.
            this.messageKey?.let { map["message_key"] = it.toString() }
            return map
        }
    }

    /**
     * The JvmName keeps the getter Java callers see named malformed rather than getMalformed.
     */
    @get:JvmName("malformed")
    internal val malformed: EventMetricType<MalformedExtra> by lazy {
        // The last argument lists the extra keys this event accepts, and it must name every key
        // toExtraRecord can produce.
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

    /**
     * Extras for a click, which can carry the UUID of the action taken as well as the message key.
     */
    data class MessageClickedExtra(
        val actionUuid: String? = null,
        val messageKey: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()
            // Each field is added only when non-null; for example, actionUuid "x" with a null
            // messageKey gives a one-entry map {action_uuid=x}.
            this.actionUuid?.let { map["action_uuid"] = it.toString() }
            this.messageKey?.let { map["message_key"] = it.toString() }
            return map
        }
    }

    @get:JvmName("messageClicked")
    internal val messageClicked: EventMetricType<MessageClickedExtra> by lazy {
        // Both keys written by MessageClickedExtra appear in the allowed-key list below.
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
     * Extras for a dismissal, with the same single optional key as the other single-key classes.
     */
    data class MessageDismissedExtra(
        val messageKey: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()
            this.messageKey?.let { map["message_key"] = it.toString() }
            return map
        }
    }

    @get:JvmName("messageDismissed")
    internal val messageDismissed: EventMetricType<MessageDismissedExtra> by lazy {
        // Uses the same category, ping and lifetime as the other messaging events, and differs
        // only in name.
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
     * Extras for an expired message; a null key is omitted from the map.
     */
    data class MessageExpiredExtra(
        val messageKey: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()
            this.messageKey?.let { map["message_key"] = it.toString() }
            return map
        }
    }

    @get:JvmName("messageExpired")
    internal val messageExpired: EventMetricType<MessageExpiredExtra> by lazy {
        // Built lazily, like the others, so nothing is constructed until the first access.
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
     * Extras for a shown message; a null key is omitted from the map.
     */
    data class MessageShownExtra(
        val messageKey: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()
            this.messageKey?.let { map["message_key"] = it.toString() }
            return map
        }
    }

    @get:JvmName("messageShown")
    internal val messageShown: EventMetricType<MessageShownExtra> by lazy {
        // Accepts only message_key, which matches what MessageShownExtra writes.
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
}
