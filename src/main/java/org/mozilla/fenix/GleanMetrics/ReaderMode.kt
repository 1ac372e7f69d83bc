/*
 * Defines four Glean event metrics for reader view in one singleton, covering it becoming
 * available, being opened, having its appearance changed and being closed. Each property is
 * created by a lazy delegate on its first read and then reused. All four take no extra keys, use
 * the "reader_mode" category and are sent in the "events" ping with ping lifetime, so recorded
 * events are dropped once that ping is submitted.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

/**
 * Metric Types for Reader View
 */
public object ReaderMode {

    /**
     * Adjusting reader view appearance
     */
    public val appearance: EventMetricType<NoExtraKeys> by lazy {
        // The empty list declares no allowed extra keys, so this event records only that an
        // appearance change happened, not which setting changed.
        EventMetricType<NoExtraKeys>(
            CommonMetricData(
                category = "reader_mode",
                name = "appearance",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }

    /**
     * Reader view becomes available
     */
    public val available: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType<NoExtraKeys>(
            CommonMetricData(
                category = "reader_mode",
                name = "available",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }

    /**
     * Closing reader view
     */
    public val closed: EventMetricType<NoExtraKeys> by lazy {
        EventMetricType<NoExtraKeys>(
            CommonMetricData(
                category = "reader_mode",
                name = "closed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }

    /**
     * Reader view is opened
     */
    public val opened: EventMetricType<NoExtraKeys> by lazy {
        // Each name must stay unique within the reader_mode category.
        EventMetricType<NoExtraKeys>(
            CommonMetricData(
                category = "reader_mode",
                name = "opened",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }
}
