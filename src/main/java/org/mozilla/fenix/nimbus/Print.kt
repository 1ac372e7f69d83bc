/*
 * Exposes two printing flags, each read once from the supplied experiment variables on first
 * access and falling back to the defaults below when a variable is absent; toJSONObject then
 * serializes the resolved values under the same keys they were read from.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * A Feature Manifest that controls features for printing.
 */
class Print(
    val _variables: Variables,
) : FMLFeatureInterface {

    val _defaults: Defaults = Defaults(
        browserPrintEnabled = true,
        sharePrintEnabled = true
    )

    override fun isModified(): Boolean {
        return false
    }

    val browserPrintEnabled: Boolean by lazy {
        // A null from getBool means no value was delivered, which selects the default of true; the
        // result is cached by lazy, so later variable changes are not seen.
        _variables.getBool("browser-print-enabled") ?: _defaults.browserPrintEnabled
    }
    val sharePrintEnabled: Boolean by lazy {
        _variables.getBool("share-print-enabled") ?: _defaults.sharePrintEnabled
    }
    override fun toJSONObject(): JSONObject {
        return JSONObject(mapOf(
            "browser-print-enabled" to browserPrintEnabled,
            "share-print-enabled" to sharePrintEnabled,
        ))
    }
    data class Defaults(
        val browserPrintEnabled: Boolean,
        val sharePrintEnabled: Boolean,
    )
}
