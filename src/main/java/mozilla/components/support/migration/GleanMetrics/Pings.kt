package mozilla.components.support.migration.GleanMetrics

import mozilla.telemetry.glean.private.NoReasonCodes
import mozilla.telemetry.glean.private.PingType

/**
 * Defines the "migration" ping named in every metric's sendInPings list.
 */
object Pings {
    /**
     * Migration data going from one source browser to another.
     */
    val migration = PingType<NoReasonCodes>(
        name = "migration",
        includeClientId = true,
        sendIfEmpty = false,
        reasonCodes = listOf(
            )
        )
}
