package mozilla.components.feature.fxsuggest

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface
import org.mozilla.experiments.nimbus.internal.mapKeysNotNull
import org.mozilla.experiments.nimbus.internal.mergeWith

/**
 * Which kinds of suggestion the awesomebar may show. The configured map is laid over the
 * defaults; a type in neither map is left to the provider.
 */
class AwesomebarSuggestionProvider(
    private val _variables: Variables,
    availableSuggestionTypes: Map<SuggestionType, Boolean> = emptyMap(),
) : FMLFeatureInterface {
    private val _defaults = Defaults(availableSuggestionTypes)

    val availableSuggestionTypes: Map<SuggestionType, Boolean> by lazy {
        _variables.getBoolMap("available-suggestion-types")
            ?.mapKeysNotNull(SuggestionType.Companion::enumValue)
            ?.mergeWith(_defaults.availableSuggestionTypes)
            ?: _defaults.availableSuggestionTypes
    }

    override fun toJSONObject(): JSONObject = JSONObject(mapOf(
        "available-suggestion-types" to availableSuggestionTypes.mapKeysNotNull {
            // For example, AMP_MOBILE becomes amp-mobile, the form SuggestionType.enumValue reads
            // back.
            it.name.lowercase().replace('_', '-')
        },
    ))

    data class Defaults(
        val availableSuggestionTypes: Map<SuggestionType, Boolean>,
    )
}
