package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * Tells that the experiments SDK is ready. The app reads none of its variables, so its JSON holds none.
 */
class NimbusIsReady(
    private val _variables: Variables,
) : FMLFeatureInterface {
    /**
     * Returns a new empty object on every call, so changing one never changes the next.
     */
    override fun toJSONObject(): JSONObject = JSONObject()
}
