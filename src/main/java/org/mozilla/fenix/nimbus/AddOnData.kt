package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLObjectInterface

/**
 * An add-on that an onboarding card offers. The app reads none of its variables, so its JSON
 * holds none.
 */
class AddOnData(
    private val _variables: Variables,
) : FMLObjectInterface {
    /**
     * Each call returns a fresh empty object, so a caller may change it without affecting later
     * calls.
     */
    override fun toJSONObject(): JSONObject = JSONObject()
}
