/*
 * Holds one Nimbus flag, disabled, read once from Variables and cached; toJSONObject serializes
 * it.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class Ship(
    private val _variables: Variables,
) : FMLFeatureInterface {
    data class Defaults(
        val disabled: Boolean,
    )

    /**
     * Defaults to true, so without a "disabled" variable the feature reports itself disabled.
     */
    private val _defaults: Defaults = Defaults(
        disabled = true,
    )

    val disabled: Boolean by lazy {
        _variables.getBool("disabled") ?: _defaults.disabled
    }

    override fun isModified() = false

    override fun toJSONObject(): JSONObject {
        return JSONObject(mapOf(
            "disabled" to disabled
        ))
    }
}
