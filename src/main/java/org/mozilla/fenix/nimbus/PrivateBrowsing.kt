/*
 * Exposes a single flag, felt-privacy-enabled, resolved lazily from the experiment variables with
 * false as the fallback and serialized back to JSON under that same key.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * A Feature Manifest that controls features for the experimenting on
 * private browsing experience.
 */
class PrivateBrowsing(
    val _variables: Variables,
) : FMLFeatureInterface {

    val _defaults: Defaults = Defaults(
        feltPrivacyEnabled = false
    )

    override fun isModified(): Boolean {
        return false
    }

    val feltPrivacyEnabled: Boolean by lazy {
        _variables.getBool("felt-privacy-enabled") ?: _defaults.feltPrivacyEnabled
    }
    /**
     * Reading feltPrivacyEnabled here runs the lazy lookup if no earlier access has done so.
     */
    override fun toJSONObject(): JSONObject {
        return JSONObject(mapOf(
            "felt-privacy-enabled" to feltPrivacyEnabled,
        ))
    }
    data class Defaults(
        val feltPrivacyEnabled: Boolean,
    )
}
