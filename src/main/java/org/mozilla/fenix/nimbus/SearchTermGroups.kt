/*
 * Wraps a single Nimbus boolean, enabled, read lazily from Variables and false when unset.
 * toJSONObject reports it under the same key it was read from.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class SearchTermGroups(
    private val _variables: Variables,
) : FMLFeatureInterface {
    data class Defaults(
        val enabled: Boolean,
    )

    private val _defaults: Defaults = Defaults(
        enabled = false,
    )

    val enabled: Boolean by lazy {
        _variables.getBool("enabled") ?: _defaults.enabled
    }

    /**
     * Always false, whatever values were read.
     */
    override fun isModified() = false

    override fun toJSONObject(): JSONObject {
        return JSONObject(mapOf(
            "enabled" to enabled
        ))
    }
}
