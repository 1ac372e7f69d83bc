/*
 * Declares the translation telemetry events as lazily built Glean event metrics. Each event that
 * carries data is paired with an extras class whose toExtraRecord turns its nullable fields into
 * the string map recorded with the event. Every event here goes only into the "events" ping, has
 * ping lifetime and is enabled. A caller takes a metric, builds its extras object and passes it
 * when recording; translateSuccess has no extras and uses NoExtraKeys.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

public object Translations {
    /**
     * Kotlin's lazy delegate builds the CommonMetricData and the metric the first time some code
     * reads this property, and later reads return that same instance. The single allowed key
     * "item" must match the key written by ActionExtra.toExtraRecord.
     */
    public val action: EventMetricType<ActionExtra> by lazy {
        EventMetricType<ActionExtra>(
            CommonMetricData(
                category = "translations",
                name = "action",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf("item")
	)
    }

    /**
     * Extra keys for the 'action' event
     */
    public data class ActionExtra(
        /**
         * The user interaction
         */
        val item: String? = null,
    ) : EventExtras {
        /**
         * Adds an entry only when item is non-null, so ActionExtra() yields an empty map and
         * ActionExtra(item = "x") yields {"item" to "x"}.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            this.item?.let { map["item"] = it.toString() }
            return map
        }
    }

    /**
     * The allowed key "support" is the same string that EngineSupportedExtra writes, which keeps
     * the declared key and the recorded extra in step.
     */
    public val engineSupported: EventMetricType<EngineSupportedExtra> by lazy {
        EventMetricType<EngineSupportedExtra>(
            CommonMetricData(
                category = "translations",
                name = "engine_supported",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf("support")
	)
    }

    /**
     * Extra keys for the 'engine_supported' event
     */
    public data class EngineSupportedExtra(
        /**
         * Whether the translations engine is supported
         */
        val support: String? = null,
    ) : EventExtras {
        /**
         * Leaves the support key out when the value is null rather than writing a placeholder.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            this.support?.let { map["support"] = it.toString() }
            return map
        }
    }

    /**
     * Uses the same "item" key name as action but is a separate metric named "offer_event", so its
     * records are told apart from action by metric name.
     */
    public val offerEvent: EventMetricType<OfferEventExtra> by lazy {
        EventMetricType<OfferEventExtra>(
            CommonMetricData(
                category = "translations",
                name = "offer_event",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf("item")
	)
    }

    /**
     * Extra keys for the 'offer_event' event
     */
    public data class OfferEventExtra(
        /**
         * The user interaction with the translations offer
         */
        val item: String? = null,
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            this.item?.let { map["item"] = it.toString() }
            return map
        }
    }

    /**
     * Declares one allowed key, "error", which TranslateFailedExtra fills.
     */
    public val translateFailed: EventMetricType<TranslateFailedExtra> by lazy {
        EventMetricType<TranslateFailedExtra>(
            CommonMetricData(
                category = "translations",
                name = "translate_failed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf("error")
	)
    }

    /**
     * Extra keys for the 'translate_failed' event
     */
    public data class TranslateFailedExtra(
        /**
         * The error that made the translation fail
         */
        val error: String? = null,
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            this.error?.let { map["error"] = it.toString() }
            return map
        }
    }

    /**
     * The allowed keys are snake_case, and TranslateRequestedExtra.toExtraRecord maps fromLanguage
     * and toLanguage onto these exact strings, so renaming a key on only one side makes the two
     * disagree.
     */
    public val translateRequested: EventMetricType<TranslateRequestedExtra> by lazy {
        EventMetricType<TranslateRequestedExtra>(
            CommonMetricData(
                category = "translations",
                name = "translate_requested",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf("from_language", "to_language")
	)
    }

    /**
     * Extra keys for the 'translate_requested' event
     */
    public data class TranslateRequestedExtra(
        /**
         * The language translated from
         */
        val fromLanguage: String? = null,
        /**
         * The language translated to
         */
        val toLanguage: String? = null,
    ) : EventExtras {
        /**
         * Adds each language on its own: with fromLanguage = "en" and toLanguage = null the map is
         * {"from_language" to "en"}, and with both set it holds two entries.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            this.fromLanguage?.let { map["from_language"] = it.toString() }
            this.toLanguage?.let { map["to_language"] = it.toString() }
            return map
        }
    }

    /**
     * Uses NoExtraKeys with an empty allowed-key list, so a success is recorded without any
     * extras.
     */
    public val translateSuccess: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType<NoExtraKeys>(
            CommonMetricData(
                category = "translations",
                name = "translate_success",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
	)
    }

}
