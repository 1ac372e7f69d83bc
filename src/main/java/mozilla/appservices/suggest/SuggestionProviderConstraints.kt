package mozilla.appservices.suggest

/**
 * Constraints to use when querying the suggest database.
 * A provider constraint object.  In the suggest component, different providers
 * can have different types of constraints.
 */
public data class SuggestionProviderConstraints (
    var `exposureSuggestionTypes`: List<String>? = null
) {
    /**
     * With no arguments, exposureSuggestionTypes is null rather than an empty list.
     */
    public companion object
}
