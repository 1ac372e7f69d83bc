/*
 * Declares two metrics for the activation ping, each built lazily on first access: a string
 * identifier that is cleared with each ping, and a UUID that lasts for the user's lifetime.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.private.Lifetime
import mozilla.telemetry.glean.private.StringMetricType
import mozilla.telemetry.glean.private.UuidMetricType

object Activation {
    @get:JvmName("identifier")
    val identifier: StringMetricType by lazy {
        StringMetricType(
            category = "activation",
            lifetime = Lifetime.Ping,
            name = "identifier",
            sendInPings = listOf("activation"),
            disabled = false
        )
    }

    /**
     * User lifetime keeps this UUID across ping submissions, unlike the identifier above.
     */
    @get:JvmName("activationId")
    val activationId: UuidMetricType by lazy {
        UuidMetricType(
            category = "activation",
            lifetime = Lifetime.User,
            name = "activation_id",
            sendInPings = listOf("activation"),
            disabled = false
        )
    }

}
