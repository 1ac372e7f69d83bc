/*
 * Reads the single enabled flag from Nimbus variables, using true when it is absent, caches it
 * lazily and serializes it under the same key.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class GrowthData(
    private val _variables: Variables
) : FMLFeatureInterface {
    private val _defaults = Defaults(
            enabled = true,
        )

    val enabled: Boolean by lazy {
        _variables.getBool("enabled") ?: _defaults.enabled
    }

    override fun toJSONObject(): JSONObject = JSONObject(mapOf(
        "enabled" to enabled,
    ))

    data class Defaults(
        val enabled: Boolean,
    )
}
