package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.private_.EventMetricType
import mozilla.telemetry.glean.private_.Lifetime
import mozilla.telemetry.glean.private_.NoExtras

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
