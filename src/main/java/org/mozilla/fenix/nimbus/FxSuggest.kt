/*
 * Wraps Nimbus variables as a feature holding one flag, enabled, which falls back to false when
 * the variable is absent; isModified always reports false.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class FxSuggest(
    val _variables: Variables
) : FMLFeatureInterface {

    private val _defaults: Defaults = Defaults(
        enabled = false,
    )

    data class Defaults(
        val enabled: Boolean,
    )

    override fun isModified(): Boolean {
        return false
    }

    /**
     * @return Whether the feature is enabled
     */
    val enabled: Boolean
            by lazy {
                // Read once on first access and cached; toJSONObject reuses this cached value.
                _variables.getBool("enabled")
                    ?: _defaults.enabled
            }

    override fun toJSONObject(): JSONObject {
        return JSONObject(mapOf(
            "enabled" to enabled,
        ))
    }
}
