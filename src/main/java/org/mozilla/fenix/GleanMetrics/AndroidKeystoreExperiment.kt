/*
 * Defines six event metrics in the android_keystore_experiment category. All of them go in the
 * events ping with ping lifetime, so recorded events are cleared after each submission. Each
 * metric object is created lazily on the first getter access. The three failure events list only a
 * failure_exception extra, getResult lists result, and reset and writeSuccess list no extras.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.Lifetime
import mozilla.telemetry.glean.private.NoExtraKeys

object AndroidKeystoreExperiment {
    /**
     * Typed key for the failure_exception extra that the metric below lists.
     */
    enum class experimentFailureKeys {
        failureException
    }

    /**
     * JvmName makes Java callers use experimentFailure() rather than getExperimentFailure(), and
     * each getter in this object follows the same pattern.
     */
    @get:JvmName("experimentFailure")
    val experimentFailure: EventMetricType<experimentFailureKeys> by lazy {
        EventMetricType<experimentFailureKeys>(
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
    val getFailure: EventMetricType<getFailureKeys> by lazy {
        EventMetricType<getFailureKeys>(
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

    @get:JvmName("getResult")
    val getResult: EventMetricType<getResultKeys> by lazy {
        EventMetricType<getResultKeys>(
            category = "android_keystore_experiment",
            lifetime = Lifetime.Ping,
            name = "get_result",
            sendInPings = listOf("events"),
            disabled = false,
            allowedExtraKeys = getResultKeys::class.java.enumConstants.map { it.name }
        )
    }

    @get:JvmName("reset")
    val reset: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType<NoExtraKeys>(
            category = "android_keystore_experiment",
            lifetime = Lifetime.Ping,
            name = "reset",
            sendInPings = listOf("events"),
            disabled = false,
            allowedExtraKeys = listOf()
        )
    }

    /**
     * Backs the same failure_exception extra that experimentFailure and getFailure use.
     */
    enum class writeFailureKeys {
        failureException
    }

    @get:JvmName("writeFailure")
    val writeFailure: EventMetricType<writeFailureKeys> by lazy {
        EventMetricType<writeFailureKeys>(
            category = "android_keystore_experiment",
            lifetime = Lifetime.Ping,
            name = "write_failure",
            sendInPings = listOf("events"),
            disabled = false,
            allowedExtraKeys = listOf("failure_exception")
        )
    }

    @get:JvmName("writeSuccess")
    val writeSuccess: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType<NoExtraKeys>(
            category = "android_keystore_experiment",
            lifetime = Lifetime.Ping,
            name = "write_success",
            sendInPings = listOf("events"),
            disabled = false,
            allowedExtraKeys = listOf()
        )
    }

}
