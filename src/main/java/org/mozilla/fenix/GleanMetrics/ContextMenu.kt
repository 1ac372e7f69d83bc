/*
 * Defines a lazily built item_tapped event in the events ping, with ping lifetime.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.Lifetime
import mozilla.telemetry.glean.private.NoExtras

object ContextMenu {
    enum class itemTappedKeys {
        named
    }

    @get:JvmName("itemTapped")
    val itemTapped: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            category = "context_menu",
            lifetime = Lifetime.Ping,
            name = "item_tapped",
            sendInPings = listOf("events"),
            disabled = false,
            allowedExtraKeys = itemTappedKeys::class.java.enumConstants.map { it.name }
        )
    }

}
