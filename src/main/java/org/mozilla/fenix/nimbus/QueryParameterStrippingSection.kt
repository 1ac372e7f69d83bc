package org.mozilla.fenix.nimbus

/**
 * The settings of query parameter stripping.
 * Each value's wire name is its name in lower case with dashes, e.g. "query-parameter-stripping".
 */
enum class QueryParameterStrippingSection {
    QUERY_PARAMETER_STRIPPING,
    QUERY_PARAMETER_STRIPPING_PMB,
    QUERY_PARAMETER_STRIPPING_ALLOW_LIST,
    QUERY_PARAMETER_STRIPPING_STRIP_LIST,
    ;

    /**
     * The match is exact and case-sensitive, so "query-parameter-stripping-pmb" matches but
     * "QUERY-PARAMETER-STRIPPING-PMB" gives null.
     */
    companion object {
        /** The value of a wire name, or null for a name that is not known. */
        fun enumValue(string: String): QueryParameterStrippingSection? = entries.firstOrNull { it.name.lowercase().replace('_', '-') == string }
    }
}
