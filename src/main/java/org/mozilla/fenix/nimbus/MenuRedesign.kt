/*
 * Resolves the menu redesign flag from the "enabled" Boolean variable, computing it lazily once
 * and falling back to false when it is unset. toJSONObject reports that resolved value under the
 * same key.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class MenuRedesign(
    private val _variables: Variables,
) : FMLFeatureInterface {
    private val _defaults = Defaults(
        enabled = false,
    )

    private val enabled: Boolean by lazy {
        _variables.getBool("enabled")
            ?: _defaults.enabled
    }

    override fun toJSONObject(): JSONObject =
        JSONObject(
            mapOf(
                "enabled" to enabled,
            ),
        )

    override fun isModified() =
        false

    data class Defaults(
        val enabled: Boolean,
    )
}
