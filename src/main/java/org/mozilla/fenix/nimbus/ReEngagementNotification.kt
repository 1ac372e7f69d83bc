package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * A Feature Manifest that controls features for the Re-engagement Notifications feature.
 */
class ReEngagementNotification(
    val _variables: Variables,
) : FMLFeatureInterface {

    /**
     * Disabled by default, with type 0 when no value is supplied.
     */
    val _defaults: Defaults = Defaults(
        enabled = false,
        type = 0
    )

    override fun isModified(): Boolean {
        return false
    }

    /**
     * Whether the Re-engagement Notifications feature is enabled.
     */
    val enabled: Boolean by lazy {
        // Falls back to false when the variable is absent.
        _variables.getBool("enabled") ?: _defaults.enabled
    }
    /**
     * The type of notification that will be presented to users if the Re-engagement Notifications
     * feature is enabled.
     */
    val type: Int by lazy {
        // Any integer is accepted as it is; no range is checked here.
        _variables.getInt("type") ?: _defaults.type
    }
    /**
     * Both keys are always present because the resolved values, not the raw variables, are
     * written.
     */
    override fun toJSONObject(): JSONObject {
        return JSONObject(mapOf(
            "enabled" to enabled,
            "type" to type,
        ))
    }
    data class Defaults(
        val enabled: Boolean,
        val type: Int,
    )
}
