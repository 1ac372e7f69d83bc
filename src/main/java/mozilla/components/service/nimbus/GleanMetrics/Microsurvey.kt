/*
 * Declares the Glean event metrics for the "microsurvey" category, each paired with an extras
 * class whose fields become the event's string key-value data. Every metric is built lazily on
 * first access and goes into the "events" ping with ping lifetime. The keys each metric allows,
 * passed as its last constructor argument, are the same keys its extras class writes in
 * toExtraRecord, so the two must be changed together.
 */
package mozilla.components.service.nimbus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType

/**
 * A singleton, so each metric instance is shared by every caller in the process.
 */
object Microsurvey {
    /**
     * Keeps the Java-visible getter named confirmationShown instead of getConfirmationShown; the
     * other metrics use the same pattern.
     */
    @get:JvmName("confirmationShown")
    val confirmationShown: EventMetricType<ConfirmationShownExtra> by lazy {
        // The trailing list holds the extra keys this event accepts; here only "survey_id".
        EventMetricType<ConfirmationShownExtra>(
            CommonMetricData(
                category = "microsurvey",
                name = "confirmation_shown",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("survey_id")
        )
    }

    @get:JvmName("dismissButtonTapped")
    val dismissButtonTapped: EventMetricType<DismissButtonTappedExtra> by lazy {
        // Shares its settings with confirmationShown; only the event name and extras type differ.
        EventMetricType<DismissButtonTappedExtra>(
            CommonMetricData(
                category = "microsurvey",
                name = "dismiss_button_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("survey_id")
        )
    }

    @get:JvmName("privacyNoticeTapped")
    val privacyNoticeTapped: EventMetricType<PrivacyNoticeTappedExtra> by lazy {
        // Records taps on the privacy notice, carrying "survey_id" like the other single-key
        // events.
        EventMetricType<PrivacyNoticeTappedExtra>(
            CommonMetricData(
                category = "microsurvey",
                name = "privacy_notice_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("survey_id")
        )
    }

    @get:JvmName("shown")
    val shown: EventMetricType<ShownExtra> by lazy {
        // Uses the short name "shown", so the event is identified as microsurvey.shown.
        EventMetricType<ShownExtra>(
            CommonMetricData(
                category = "microsurvey",
                name = "shown",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("survey_id")
        )
    }

    @get:JvmName("submitButtonTapped")
    val submitButtonTapped: EventMetricType<SubmitButtonTappedExtra> by lazy {
        // The only event here with two allowed keys, matching the two fields of
        // SubmitButtonTappedExtra.
        EventMetricType<SubmitButtonTappedExtra>(
            CommonMetricData(
                category = "microsurvey",
                name = "submit_button_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("survey_id", "user_selection")
        )
    }

    /**
     * Extra keys for the confirmation_shown event.
     *
     * @property surveyId The id of the survey
     */
    data class ConfirmationShownExtra (
        val surveyId: String? = null
    ) : EventExtras {
        /**
         * Null fields are left out instead of being written as empty strings, so
         * ConfirmationShownExtra() yields an empty map.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            // The key string must match the one registered in the metric's allowed list.
            surveyId?.let { map["survey_id"] = it.toString() }
            return map
        }
    }

    /**
     * Extra keys for the dismiss_button_tapped event.
     *
     * @property surveyId The id of the survey
     */
    data class DismissButtonTappedExtra (
        val surveyId: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            surveyId?.let { map["survey_id"] = it.toString() }
            return map
        }
    }

    /**
     * Extra keys for the privacy_notice_tapped event.
     *
     * @property surveyId The id of the survey
     */
    data class PrivacyNoticeTappedExtra (
        val surveyId: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            surveyId?.let { map["survey_id"] = it.toString() }
            return map
        }
    }

    /**
     * Extra keys for the shown event.
     *
     * @property surveyId The id of the survey
     */
    data class ShownExtra (
        val surveyId: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            surveyId?.let { map["survey_id"] = it.toString() }
            return map
        }
    }

    /**
     * Extra keys for the submit_button_tapped event.
     *
     * @property surveyId The id of the survey
     * @property userSelection The option the user selected
     */
    data class SubmitButtonTappedExtra (
        val surveyId: String? = null,
        val userSelection: String? = null
    ) : EventExtras {
        /**
         * Each field is added only when non-null, e.g. SubmitButtonTappedExtra("s1", null) gives
         * {"survey_id": "s1"} and both null gives {}.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            surveyId?.let { map["survey_id"] = it.toString() }
            // "user_selection" is added independently of "survey_id", so a selection can be sent
            // without a survey id.
            userSelection?.let { map["user_selection"] = it.toString() }
            return map
        }
    }
}
