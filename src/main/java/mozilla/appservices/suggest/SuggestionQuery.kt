/*
 * Holds the parameters of one suggestion lookup; constraints and limit default to null when
 * omitted.
 */
package mozilla.appservices.suggest

/**
 * Query parameters for fetching suggestions
 */
public data class SuggestionQuery (
    var `keyword`: String, 
    var `providers`: List<SuggestionProvider>, 
    var `providerConstraints`: SuggestionProviderConstraints? = null, 
    var `limit`: kotlin.Int? = null
) {
    public companion object
}
