/*
 * Declares the enabled Glean event metrics of the "media_state" category, one per playback state;
 * all go into the "events" ping with ping lifetime and take no extra keys. Each is built only on
 * first access through a lazy delegate.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

object MediaState {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still share one metric
     * instance.
     */
    val fullscreen: EventMetricType<NoExtras> by lazy {
        // The NoExtras type plus an empty allowedExtraKeys list means recording this event carries
        // no extra data.
        EventMetricType<NoExtras>(CommonMetricData(category = "media_state", name = "fullscreen", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false), allowedExtraKeys = emptyList())
    }
    val pause: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(CommonMetricData(category = "media_state", name = "pause", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false), allowedExtraKeys = emptyList())
    }
    /**
     * The registered name is "picture_in_picture", not the property name, and that string
     * identifies the event in pings.
     */
    val pictureInPicture: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(CommonMetricData(category = "media_state", name = "picture_in_picture", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false), allowedExtraKeys = emptyList())
    }
    val play: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(CommonMetricData(category = "media_state", name = "play", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false), allowedExtraKeys = emptyList())
    }
    val stop: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(CommonMetricData(category = "media_state", name = "stop", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false), allowedExtraKeys = emptyList())
    }
}
