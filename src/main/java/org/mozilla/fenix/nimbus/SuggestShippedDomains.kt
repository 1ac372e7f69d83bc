/*
 * Holds a single switch, on by default, read from the feature's variables and exportable as a
 * one-key JSON object.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * Nimbus feature variables, each read lazily from [_variables] with a fallback to [Defaults].
 */
@Suppress("SpellCheckingInspection")
public class SuggestShippedDomains(val _variables: Variables) : FMLFeatureInterface {
    data class Defaults(
        val enabled: Boolean = true,
    )
    private val _defaults: Defaults = Defaults()

    /**
     * Only an explicit false from getBool turns this off; a null result keeps the default true.
     */
    val enabled: Boolean by lazy {
        _variables.getBool("enabled") ?: _defaults.enabled
    }

    override fun isModified(): Boolean {
        return false
    }

    override fun toJSONObject(): JSONObject {
        return JSONObject(mapOf(
        "enabled" to enabled,
        ))
    }
}
