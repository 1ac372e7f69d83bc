package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * One-Click Search feature configuration, read from the Nimbus [Variables].
 */
@Suppress("TooManyFunctions", "UnderscorePrefix")
class OneClickSearch(
    private val _variables: Variables,
) : FMLFeatureInterface {
    /**
     * With no "enabled" variable set, the feature stays off.
     */
    private val _defaults = Defaults(
        enabled = false,
    )

    /**
     * Read once on first access and then cached.
     */
    val enabled: Boolean by lazy {
        _variables.getBool("enabled") ?: _defaults.enabled
    }

    /**
     * Always reports false, whatever the variables hold.
     */
    override fun isModified(): Boolean {
        return false
    }

    override fun toJSONObject(): JSONObject {
        return JSONObject(
            mapOf(
                "enabled" to enabled,
            ),
        )
    }

    /**
     * A object containing the default values of the feature.
     */
    data class Defaults(
        val enabled: Boolean,
    )
}
