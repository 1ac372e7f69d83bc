/*
 * Declares the Glean telemetry metrics for the "addresses" category as lazily built properties of
 * a single object. Event metrics record moments around address autofill and address management and
 * are sent in the "events" ping. Counters and one quantity summarise saved, updated and deleted
 * addresses and go in the "metrics" ping. Every metric uses ping lifetime, so its recorded value
 * is cleared once the ping carrying it is submitted. Callers record by reading a public property,
 * and nothing in this object has to be called first.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.QuantityMetric
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras
import kotlin.collections.emptyList
import kotlin.lazy

object Addresses {
    /**
     * Built on first read through Kotlin's default synchronized lazy, so all threads share one
     * instance. The empty list passed after the metadata allows no extra keys, matching NoExtras.
     */
    private val autofillPromptDismissed: EventMetricType<NoExtras>by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "addresses",
                lifetime = Lifetime.PING,
                name = "autofill_prompt_dismissed",
                sendInPings = listOf("events"),
                disabled = false
            ),
            emptyList()
        )
    }

    private val autofillPromptExpanded: EventMetricType<NoExtras>by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "addresses",
                lifetime = Lifetime.PING,
                name = "autofill_prompt_expanded",
                sendInPings = listOf("events"),
                disabled = false
            ),
            emptyList()
        )
    }

    private val autofillPromptShown: EventMetricType<NoExtras>by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "addresses",
                lifetime = Lifetime.PING,
                name = "autofill_prompt_shown",
                sendInPings = listOf("events"),
                disabled = false
            ),
            emptyList()
        )
    }

    private val autofilled: EventMetricType<NoExtras>by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "addresses",
                lifetime = Lifetime.PING,
                name = "autofilled",
                sendInPings = listOf("events"),
                disabled = false
            ),
            emptyList()
        )
    }

    /**
     * A counter adds up increments until the metrics ping is sent, then starts again from zero
     * because of ping lifetime.
     */
    val deleted: CounterMetric by lazy {
        CounterMetric(
            CommonMetricData(
                category = "addresses",
                lifetime = Lifetime.PING,
                disabled = false,
                name = "deleted",
                sendInPings = listOf("metrics"),
            )
        )
    }

    private val formDetected: EventMetricType<NoExtras>by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "addresses",
                lifetime = Lifetime.PING,
                name = "form_detected",
                sendInPings = listOf("events"),
                disabled = false
            ),
            emptyList()
        )
    }

    /**
     * Public, unlike the autofill events above, so code outside this object can record it.
     */
    val managementAddTapped: EventMetricType<NoExtras>by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "addresses",
                lifetime = Lifetime.PING,
                name = "management_add_tapped",
                sendInPings = listOf("events"),
                disabled = false
            ),
            emptyList()
        )
    }

    val managementAddressTapped: EventMetricType<NoExtras>by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "addresses",
                lifetime = Lifetime.PING,
                name = "management_address_tapped",
                sendInPings = listOf("events"),
                disabled = false
            ),
            emptyList()
        )
    }

    val saved: CounterMetric by lazy {
        CounterMetric(
            CommonMetricData(
                category = "addresses",
                lifetime = Lifetime.PING,
                disabled = false,
                name = "saved",
                sendInPings = listOf("metrics"),
            )
        )
    }

    /**
     * A quantity holds one set value rather than a running sum. Setting 4 and then 6 before the
     * ping reports 6, where adding 4 and then 6 to one of the counters here would report 10.
     */
    val savedAll: QuantityMetric by lazy {
        QuantityMetric(
            CommonMetricData(
                category = "addresses",
                lifetime = Lifetime.PING,
                disabled = false,
                name = "saved_all",
                sendInPings = listOf("metrics"),
            )
        )
    }

    /**
     * Same counter shape as deleted and saved. The name in the metadata, not the property name, is
     * the key reported in the ping.
     */
    val updated: CounterMetric by lazy {
        CounterMetric(
            CommonMetricData(
                category = "addresses",
                lifetime = Lifetime.PING,
                disabled = false,
                name = "updated",
                sendInPings = listOf("metrics"),
            )
        )
    }
}
