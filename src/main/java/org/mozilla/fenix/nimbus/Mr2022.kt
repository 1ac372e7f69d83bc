/*
 * Resolves which Mr2022 sections are switched on by reading a Boolean map with string keys from
 * "sections-enabled". It turns those keys into Mr2022Section values and layers the map over
 * defaults in which all six sections are true. The map is computed lazily once, and toJSONObject
 * writes it back out with string keys.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface
import org.mozilla.experiments.nimbus.internal.mapKeysNotNull
import org.mozilla.experiments.nimbus.internal.mergeWith

class Mr2022(
    private val _variables: Variables,
) : FMLFeatureInterface {
    private val _defaults = Defaults(
        sectionsEnabled = mapOf(Mr2022Section.HOME_ONBOARDING_DIALOG_EXISTING_USERS to true, Mr2022Section.SYNC_CFR to true, Mr2022Section.WALLPAPERS_SELECTION_TOOL to true, Mr2022Section.JUMP_BACK_IN_CFR to true, Mr2022Section.TCP_CFR to true, Mr2022Section.TCP_FEATURE to true),
    )

    private val sectionsEnabled: Map<Mr2022Section, Boolean> by lazy {
        // Keys that Mr2022Section.enumValue cannot resolve are dropped before merging.
        _variables.getBoolMap("sections-enabled")
            ?.mapKeysNotNull { value -> Mr2022Section.enumValue(value) }
            ?.mergeWith(_defaults.sectionsEnabled)
            ?: _defaults.sectionsEnabled
    }

    override fun toJSONObject(): JSONObject =
        JSONObject(
            mapOf(
                "sections-enabled" to sectionsEnabled.mapKeysNotNull { it.name.lowercase().replace("_", "-") },
            ),
        )

    override fun isModified() =
        false

    data class Defaults(
        val sectionsEnabled: Map<Mr2022Section, Boolean>,
    )
}
