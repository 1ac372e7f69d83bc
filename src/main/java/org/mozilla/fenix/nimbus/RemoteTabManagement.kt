package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * A Feature Manifest that controls features for the Remote Tab Management feature.
 */
class RemoteTabManagement(
    val _variables: Variables,
) : FMLFeatureInterface {

    /**
     * Closing remote tabs is on unless an experiment disables it.
     */
    val _defaults: Defaults = Defaults(
        closeTabsEnabled = true
    )

    override fun isModified(): Boolean {
        return false
    }

    /**
     * Whether closing remote device tabs is enabled.
     */
    val closeTabsEnabled: Boolean by lazy {
        // Read once through the lazy delegate, with the default used when the key is missing or
        // not a boolean.
        _variables.getBool("close-tabs-enabled") ?: _defaults.closeTabsEnabled
    }
    /**
     * Writes the resolved value under the key it was read from.
     */
    override fun toJSONObject(): JSONObject {
        return JSONObject(mapOf(
            "close-tabs-enabled" to closeTabsEnabled,
        ))
    }
    data class Defaults(
        val closeTabsEnabled: Boolean,
    )
}
