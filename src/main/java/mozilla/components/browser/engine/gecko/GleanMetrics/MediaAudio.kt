/*
 * Defines two labeled counters for audio: one counts initialization failures split into "first"
 * and "other", and the other counts by audio backend. Each labeled metric wraps a private counter
 * that is built eagerly when the object is first loaded, while the labeled wrapper itself is built
 * lazily on first read.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

object MediaAudio {
    private val initFailureLabel = CounterMetric(
        CommonMetricData(
            category = "media.audio",
            name = "init_failure",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )
    val initFailure by lazy { LabeledMetricType(false, "media.audio", Lifetime.PING, "init_failure", setOf("first","other"), listOf("metrics"), initFailureLabel) }
    private val backendLabel = CounterMetric(
        CommonMetricData(
            category = "media.audio",
            name = "backend",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )
    /**
     * The set of backend labels is fixed here, so a backend not in this set has no label of its
     * own until it is added.
     */
    val backend by lazy { LabeledMetricType(false, "media.audio", Lifetime.PING, "backend", setOf("aaudio","alsa","audiounit","audiounit_rust","jack","opensl","oss","pulse","pulse_rust","sndio","sun","unknown","wasapi","winmm"), listOf("metrics"), backendLabel) }
}
