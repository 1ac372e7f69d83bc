/*
 * Exposes three shopping switches as typed Kotlin properties and as a JSON object keyed by the
 * variable names. Each value resolves once on first access, so the first property read or
 * toJSONObject call fixes it for this object's life.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * Nimbus feature variables, each read lazily from [_variables] with a fallback to [Defaults].
 */
@Suppress("SpellCheckingInspection")
public class ShoppingExperience(val _variables: Variables) : FMLFeatureInterface {
    /**
     * All three fall back to false, so with empty variables every property reads false.
     */
    data class Defaults(
        val enabled: Boolean = false,
        val productRecommendations: Boolean = false,
        val productRecommendationsExposure: Boolean = false,
    )
    private val _defaults: Defaults = Defaults()

    val enabled: Boolean by lazy {
        _variables.getBool("enabled") ?: _defaults.enabled
    }
    val productRecommendations: Boolean by lazy {
        _variables.getBool("product-recommendations") ?: _defaults.productRecommendations
    }
    val productRecommendationsExposure: Boolean by lazy {
        _variables.getBool("product-recommendations-exposure") ?: _defaults.productRecommendationsExposure
    }

    /**
     * Always reports false, whatever the variables held.
     */
    override fun isModified(): Boolean {
        return false
    }

    override fun toJSONObject(): JSONObject {
        return JSONObject(mapOf(
        "enabled" to enabled,
        "product-recommendations" to productRecommendations,
        "product-recommendations-exposure" to productRecommendationsExposure,
        ))
    }
}
