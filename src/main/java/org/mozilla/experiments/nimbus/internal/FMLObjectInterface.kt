package org.mozilla.experiments.nimbus.internal

import org.json.JSONObject

/**
 * A generated configuration object: it writes its resolved values as JSON.
 */
interface FMLObjectInterface {
    /**
     * FMLFeatureInterface extends this interface, so every feature must also supply its JSON form.
     */
    fun toJSONObject(): JSONObject
}
