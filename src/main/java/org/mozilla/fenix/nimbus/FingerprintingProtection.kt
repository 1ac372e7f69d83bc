/*
 * Reads the fingerprinting-protection switches and an overrides string from a Nimbus Variables
 * source, falling back per value to the fixed Defaults when a key is missing. Each value is
 * resolved lazily on first access and then kept, so later changes in the variables are not seen.
 * Only enabled is public; the other four leave the class only through toJSONObject, which emits
 * all five under their variable keys.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class FingerprintingProtection(
    val _variables: Variables,
) : FMLFeatureInterface {
    val _defaults = Defaults(
        enabled = false,
        enabledNormal = false,
        enabledPrivate = true,
        fdlibmMath = false,
        overrides = "",
    )

    data class Defaults(
        public val enabled: Boolean,
        public val enabledNormal: Boolean,
        public val enabledPrivate: Boolean,
        public val fdlibmMath: Boolean,
        public val overrides: String,
    )
    val enabled: Boolean by lazy { _variables.getBool("enabled") ?: _defaults.enabled }

    private val enabledNormal: Boolean by lazy { _variables.getBool("enabled-normal") ?: _defaults.enabledNormal }

    private val enabledPrivate: Boolean by lazy { _variables.getBool("enabled-private") ?: _defaults.enabledPrivate }

    private val fdlibmMath: Boolean by lazy { _variables.getBool("fdlibm-math") ?: _defaults.fdlibmMath }

    private val overrides: String by lazy { _variables.getString("overrides") ?: _defaults.overrides }

    override fun isModified(): Boolean {
        return false
    }

    /**
     * Building the map reads every lazy value, so this call fixes all five from then on.
     */
    override fun toJSONObject(): JSONObject {
        return JSONObject(mapOf(
            "enabled" to enabled,
            "enabled-normal" to enabledNormal,
            "enabled-private" to enabledPrivate,
            "fdlibm-math" to fdlibmMath,
            "overrides" to overrides,
        ))
    }
}
