package mozilla.components.feature.fxsuggest

/**
 * The kinds of suggestion that the awesomebar's provider knows. Each value's wire name is its
 * name in lower case with dashes, e.g. "amp-mobile".
 */
enum class SuggestionType {
    AMP,
    AMP_MOBILE,
    WIKIPEDIA,
    ;

    companion object {
        /** The value of a wire name, or null for a name that is not known. */
        fun enumValue(string: String): SuggestionType? = entries.firstOrNull { it.name.lowercase().replace('_', '-') == string }
    }
}
