package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.Lifetime
import mozilla.telemetry.glean.private.NoExtraKeys
import mozilla.telemetry.glean.private.NoExtras

/**
 * Every event here goes to the events ping with Ping lifetime, so recorded values are cleared once
 * that ping is sent.
 */
object AndroidKeystoreExperiment {
    /**
     * Names the event's extra key in code.
     */
    enum class experimentFailureKeys {
        failureException
    }

    @get:JvmName("experimentFailure")
    val experimentFailure: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            category = "android_keystore_experiment",
            lifetime = Lifetime.Ping,
            name = "experiment_failure",
            sendInPings = listOf("events"),
            disabled = false,
            allowedExtraKeys = listOf("failure_exception")
        )
    }

    enum class getFailureKeys {
        failureException
    }

    @get:JvmName("getFailure")
    val getFailure: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            category = "android_keystore_experiment",
            lifetime = Lifetime.Ping,
            name = "get_failure",
            sendInPings = listOf("events"),
            disabled = false,
            allowedExtraKeys = listOf("failure_exception")
        )
    }

    enum class getResultKeys {
        result
    }

    /**
     * Unlike the failure events, extra keys here come from the enum constant names, so the allowed
     * list is just "result" and grows with the enum.
     */
    @get:JvmName("getResult")
    val getResult: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            category = "android_keystore_experiment",
            lifetime = Lifetime.Ping,
            name = "get_result",
            sendInPings = listOf("events"),
            disabled = false,
            allowedExtraKeys = getResultKeys::class.java.enumConstants.map { it.name }
        )
    }

    /**
     * reset and writeSuccess carry no extras, hence an empty key list.
     */
    @get:JvmName("reset")
    val reset: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            category = "android_keystore_experiment",
            lifetime = Lifetime.Ping,
            name = "reset",
            sendInPings = listOf("events"),
            disabled = false,
            allowedExtraKeys = listOf()
        )
    }

    enum class writeFailureKeys {
        failureException
    }

    @get:JvmName("writeFailure")
    val writeFailure: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            category = "android_keystore_experiment",
            lifetime = Lifetime.Ping,
            name = "write_failure",
            sendInPings = listOf("events"),
            disabled = false,
            allowedExtraKeys = listOf("failure_exception")
        )
    }

    @get:JvmName("writeSuccess")
    val writeSuccess: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            category = "android_keystore_experiment",
            lifetime = Lifetime.Ping,
            name = "write_success",
            sendInPings = listOf("events"),
            disabled = false,
            allowedExtraKeys = listOf()
        )
    }

}
