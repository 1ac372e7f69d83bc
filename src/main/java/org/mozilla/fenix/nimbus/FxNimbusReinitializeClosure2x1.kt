/*
 * Builds the awesomebar suggestion-provider feature from Nimbus variables, pairing them with a
 * fixed map of settings per suggestion type; the preferences argument is unused.
 */
package org.mozilla.fenix.nimbus

import android.content.SharedPreferences

import mozilla.components.feature.fxsuggest.AwesomebarSuggestionProvider
import mozilla.components.feature.fxsuggest.SuggestionType

import org.mozilla.experiments.nimbus.Variables

object FxNimbusReinitializeClosure2x1 : (Variables, SharedPreferences?) -> AwesomebarSuggestionProvider {
    override operator fun invoke(
        variables: Variables,
        preferences: SharedPreferences?,
    ): AwesomebarSuggestionProvider {
        // AMP and WIKIPEDIA are set true and AMP_MOBILE false; other suggestion types have no
        // entry.
        val configMap = mapOf<SuggestionType, Boolean>(
            SuggestionType.AMP to true,
            SuggestionType.AMP_MOBILE to false,
            SuggestionType.WIKIPEDIA to true
        )
        return AwesomebarSuggestionProvider(variables, configMap)
    }
}
