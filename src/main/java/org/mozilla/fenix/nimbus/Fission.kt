/*
 * Holds a single enabled flag, read lazily from a Nimbus Variables source under "enabled" and
 * defaulting to false when absent. It is private and is exposed only through toJSONObject under
 * the same key.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class Fission(
    val _variables: Variables,
) : FMLFeatureInterface {
    val _defaults = Defaults(
        enabled = false,
    )

    data class Defaults(
        public val enabled: Boolean,
    )
    private val enabled: Boolean by lazy { _variables.getBool("enabled") ?: _defaults.enabled }

    override fun isModified(): Boolean {
        return false
    }

    override fun toJSONObject(): JSONObject {
        return JSONObject(mapOf(
            "enabled" to enabled,
        ))
    }
}
