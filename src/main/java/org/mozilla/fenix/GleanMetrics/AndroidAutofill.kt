package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

/**
 * Telemetry information for the Android Autofill service integration.
 *
 */
@Suppress("ClassNaming", "EnumNaming", "MaxLineLength")
object AndroidAutofill {

    /**
     * True, when the Autofill service is enabled.
     */
    val enabled: BooleanMetric by lazy {
        // Built on first access through lazy, so the metric object is only created once something
        // reads or records it.
        BooleanMetric(
            CommonMetricData(
                category = "android_autofill",
                name = "enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
            )
        )
    }

    /**
     * True, when the Autofill service is supported by this device.
     */
    val supported: BooleanMetric by lazy {
        // Lifetime.APPLICATION keeps the value until the process ends, so it is reported again in
        // every "metrics" ping sent during this run unless it is set again.
        BooleanMetric(
            CommonMetricData(
                category = "android_autofill",
                name = "supported",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false,
            )
        )
    }

    /**
     * Autofill request without any matching logins.
     *
     * The item was displayed and the user cancelled the flow.
     */
    val requestNoMatchingLogins: EventMetricType<NoExtraKeys> by lazy {
        // The empty list declares no allowed extra keys, matching NoExtraKeys; the event is
        // recorded with no payload.
        EventMetricType<NoExtraKeys>(
            CommonMetricData(
                category = "android_autofill",
                name = "request_no_matching_logins",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            listOf(),
        )
    }

    /**
     * Autofill request with matching logins.
     *
     * The item autofilled automatically or the user used default item.
     */
    val requestMatchingLogins: EventMetricType<NoExtraKeys> by lazy {
        // Sent in the "events" ping with Lifetime.PING, so a recorded event is cleared once that
        // ping is sent.
        EventMetricType<NoExtraKeys>(
            CommonMetricData(
                category = "android_autofill",
                name = "request_matching_logins",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            listOf(),
        )
    }

    /**
     * Search in the dialog is displayed.
     *
     */
    val searchDisplayed: EventMetricType<NoExtraKeys> by lazy {
        // The category and name strings form the metric identity in the ping, so renaming either
        // one reports it as a different metric.
        EventMetricType<NoExtraKeys>(
            CommonMetricData(
                category = "android_autofill",
                name = "search_displayed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            listOf(),
        )
    }

    /**
     * Autofill done by selecting an item in the search result.
     *
     */
    val searchItemSelected: EventMetricType<NoExtraKeys> by lazy {
        // Shares the "android_autofill" category with the other events here; only the name tells
        // them apart.
        EventMetricType<NoExtraKeys>(
            CommonMetricData(
                category = "android_autofill",
                name = "search_item_selected",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            listOf(),
        )
    }

    /**
     * Authentication for unlocking Fennec was successful.
     *
     */
    val unlockSuccessful: EventMetricType<NoExtraKeys> by lazy {
        // Recorded per occurrence, so two successful unlocks give two separate events rather than
        // one flag.
        EventMetricType<NoExtraKeys>(
            CommonMetricData(
                category = "android_autofill",
                name = "unlock_successful",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            listOf(),
        )
    }

    /**
     * Authentication  for unlocking Fennec was cancelled
     *
     */
    val unlockCancelled: EventMetricType<NoExtraKeys> by lazy {
        // Both the success and cancel outcomes of an unlock exist as separate events, so the two
        // outcomes can be counted independently.
        EventMetricType<NoExtraKeys>(
            CommonMetricData(
                category = "android_autofill",
                name = "unlock_cancelled",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            listOf(),
        )
    }

    /**
     * Confirmation with the Autofill framework was successful.
     *
     */
    val confirmSuccessful: EventMetricType<NoExtraKeys> by lazy {
        // disabled = false means recording is active whenever collection is enabled.
        EventMetricType<NoExtraKeys>(
            CommonMetricData(
                category = "android_autofill",
                name = "confirm_successful",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            listOf(),
        )
    }

    /**
     * Confirmation with the Autofill framework was cancelled.
     *
     */
    val confirmCancelled: EventMetricType<NoExtraKeys> by lazy {
        // The cancelled and successful confirmation events have to be recorded separately; neither
        // one is inferred from the other.
        EventMetricType<NoExtraKeys>(
            CommonMetricData(
                category = "android_autofill",
                name = "confirm_cancelled",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            listOf(),
        )
    }
}
