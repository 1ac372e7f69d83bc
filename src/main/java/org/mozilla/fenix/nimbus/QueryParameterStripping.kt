/*
 * Resolves a map of QPS section values from the experiment variables, converting its string keys
 * to QueryParameterStrippingSection entries and combining the result with the four-entry defaults.
 * toJSONObject turns each section back into a hyphenated string key for serialization. The map is
 * computed only once, on first access, and then reused.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface
import org.mozilla.experiments.nimbus.internal.mapKeysNotNull
import org.mozilla.experiments.nimbus.internal.mergeWith

/**
 * A Feature Manifest that controls features for the QueryParameterStripping/QPS project.
 */
class QueryParameterStripping(
    val _variables: Variables,
) : FMLFeatureInterface {

    val _defaults: Defaults = Defaults(
        sectionsEnabled = mapOf(
            QueryParameterStrippingSection.QUERY_PARAMETER_STRIPPING to "0",
            QueryParameterStrippingSection.QUERY_PARAMETER_STRIPPING_PMB to "0",
            QueryParameterStrippingSection.QUERY_PARAMETER_STRIPPING_ALLOW_LIST to "",
            QueryParameterStrippingSection.QUERY_PARAMETER_STRIPPING_STRIP_LIST to ""
        )
    )

    override fun isModified(): Boolean {
        return false
    }

    /**
     * Per-section values of the QPS feature, merged over the defaults.
     * Keys that don't name a known section are dropped.
     */
    val sectionsEnabled: Map<QueryParameterStrippingSection, String> by lazy {
        // If the sections-enabled variable is missing, the whole map falls back to the defaults;
        // for example, a map holding only the allow-list section still yields the other sections
        // at their default values.
        _variables.getStringMap("sections-enabled")?.mapKeysNotNull {
            QueryParameterStrippingSection.enumValue(
                it
            )
        }?.mergeWith(_defaults.sectionsEnabled) ?: _defaults.sectionsEnabled
    }
    override fun toJSONObject(): JSONObject {
        return JSONObject(mapOf(
            "sections-enabled" to sectionsEnabled.mapKeysNotNull { pair ->
                when(pair) {
                    QueryParameterStrippingSection.QUERY_PARAMETER_STRIPPING -> "query-parameter-stripping"
                    QueryParameterStrippingSection.QUERY_PARAMETER_STRIPPING_ALLOW_LIST -> "query-parameter-stripping-allow-list"
                    QueryParameterStrippingSection.QUERY_PARAMETER_STRIPPING_PMB -> "query-parameter-stripping-pmb"
                    QueryParameterStrippingSection.QUERY_PARAMETER_STRIPPING_STRIP_LIST -> "query-parameter-stripping-strip-list"
                }
            },
        ))
    }
    data class Defaults(
        val sectionsEnabled: Map<QueryParameterStrippingSection, String>,
    )
}
