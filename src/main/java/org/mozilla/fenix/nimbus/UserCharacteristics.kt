/*
 * Exposes one integer setting, currentVersion, read from the supplied Nimbus Variables and falling
 * back to 0 when absent; toJSONObject reports the resolved value under the same key.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class UserCharacteristics(
    private val _variables: Variables,
) : FMLFeatureInterface {
    private data class Defaults(
        val currentVersion: Int,
    )

    private val _defaults = Defaults(
        currentVersion = 0,
    )
    /**
     * A feature property variable for the `currentVersion` flag.
     * Default: 0
     */
    val currentVersion: Int by lazy {
        /**
         * The lazy delegate caches the first result, so later reads never query _variables again;
         * a null from getInt yields 0.
         */
        _variables.getInt("currentVersion")
                ?: /* default */ _defaults.currentVersion
    }

    override fun isModified(): Boolean {
        return false
    }

    override fun toJSONObject(): JSONObject {
        // Reading currentVersion here runs the lazy lookup if it hasn't happened yet.
        return JSONObject(mapOf("currentVersion" to currentVersion))
    }
}
