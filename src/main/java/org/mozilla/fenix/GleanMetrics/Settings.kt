/*
 * Declares lazily built Glean metrics for the settings category, reachable through the companion
 * object without an instance. Two are events recorded into the events ping, and one is a counter
 * sent in the metrics ping. Each value is created on first access and then shared by all callers.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

class Settings {
    companion object {
  
        /**
         * Has no extra keys, and the empty list allows none. Ping lifetime means Glean clears the
         * recorded events once the events ping is sent.
         */
        val autofill by lazy {
            EventMetricType<NoExtraKeys>(
                CommonMetricData(
                    category = "settings",
                    name = "autofill",
                    sendInPings = listOf("events"),
                    lifetime = Lifetime.PING,
                    disabled = false
                ),
                listOf()
            )
        }
  
        /**
         * Same setup as autofill; only the metric name differs.
         */
        val passwords by lazy {
            EventMetricType<NoExtraKeys>(
                CommonMetricData(
                    category = "settings",
                    name = "passwords",
                    sendInPings = listOf("events"),
                    lifetime = Lifetime.PING,
                    disabled = false
                ),
                listOf()
            )
        }
  
        /**
         * A counter keeps a running total rather than separate events. With ping lifetime, Glean
         * resets it after each metrics ping, so each ping reports only the increments made since
         * the previous one.
         */
        val signIntoSync by lazy {
            CounterMetric(
                CommonMetricData(
                    category = "settings",
                    name = "sign_into_sync",
                    sendInPings = listOf("metrics"),
                    lifetime = Lifetime.PING,
                    disabled = false
                )
            )
        }
    }
}
