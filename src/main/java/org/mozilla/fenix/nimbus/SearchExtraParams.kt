/*
 * Exposes a Nimbus feature's variables as typed properties, each falling back to a hard-coded
 * default when its variable is absent. Each property is read from Variables on first access and
 * then cached by lazy, so later changes to the source are not seen. toJSONObject reads all four
 * properties, which forces every one of them to resolve.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface
import org.mozilla.experiments.nimbus.internal.mergeWith

class SearchExtraParams(
    private val _variables: Variables,
) : FMLFeatureInterface {
    data class Defaults(
        val channelId: Map<String, String>,
        val enabled: Boolean,
        val featureEnabler: Map<String, String>,
        val searchEngine: String,
    )

    private val _defaults: Defaults = Defaults(
        channelId = mapOf(),
        enabled = false,
        featureEnabler = mapOf(),
        searchEngine = "",
    )

    /**
     * When the map is present, it is combined with the default map through mergeWith. When the key
     * is missing, the default map is used as it stands.
     */
    val channelId: Map<String, String> by lazy {
        _variables.getStringMap("channel-id")
            ?.mergeWith(_defaults.channelId, null)
            ?: _defaults.channelId
    }

    val enabled: Boolean by lazy {
        _variables.getBool("enabled") ?: _defaults.enabled
    }

    val featureEnabler: Map<String, String> by lazy {
        _variables.getStringMap("feature-enabler")
            ?.mergeWith(_defaults.featureEnabler, null)
            ?: _defaults.featureEnabler
    }

    val searchEngine: String by lazy {
        _variables.getString("search-engine") ?: _defaults.searchEngine
    }

    override fun isModified() = false

    override fun toJSONObject(): JSONObject {
        return JSONObject(mapOf(
            "channel-id" to channelId,
            "enabled" to enabled,
            "feature-enabler" to featureEnabler,
            "search-engine" to searchEngine
        ))
    }
}
