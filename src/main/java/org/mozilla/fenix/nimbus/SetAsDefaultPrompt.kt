/*
 * Reads four prompt-scheduling settings from Nimbus Variables into typed, lazily cached
 * properties, using defaults whenever a key is missing. toJSONObject resolves every property and
 * writes it back under its kebab-case key. The JSON therefore shows the values in effect, not only
 * those that Variables supplied.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class SetAsDefaultPrompt(
    private val _variables: Variables,
) : FMLFeatureInterface {
    data class Defaults(
        val appColdStartsBetweenPrompts: Int,
        val daysBetweenPrompts: Int,
        val enabled: Boolean,
        val maxNumberOfTimesToDisplay: Int,
    )

    /**
     * Named arguments let the order here differ from the Defaults declaration. For example, with
     * no "days-between-prompts" variable, daysBetweenPrompts evaluates to 14.
     */
    private val _defaults: Defaults = Defaults(
        appColdStartsBetweenPrompts = 4,
        daysBetweenPrompts = 14,
        maxNumberOfTimesToDisplay = 3,
        enabled = true,
    )

    /**
     * A null from getInt selects the default of 4.
     */
    val appColdStartsBetweenPrompts: Int by lazy {
        _variables.getInt("app-cold-starts-between-prompts") ?: _defaults.appColdStartsBetweenPrompts
    }

    val daysBetweenPrompts: Int by lazy {
        _variables.getInt("days-between-prompts") ?: _defaults.daysBetweenPrompts
    }

    val enabled: Boolean by lazy {
        _variables.getBool("enabled") ?: _defaults.enabled
    }

    val maxNumberOfTimesToDisplay: Int by lazy {
        _variables.getInt("max-number-of-times-to-display") ?: _defaults.maxNumberOfTimesToDisplay
    }

    override fun isModified() = false

    override fun toJSONObject(): JSONObject {
        return JSONObject(mapOf(
            "app-cold-starts-between-prompts" to appColdStartsBetweenPrompts,
            "days-between-prompts" to daysBetweenPrompts,
            "enabled" to enabled,
            "max-number-of-times-to-display" to maxNumberOfTimesToDisplay
        ))
    }
}
