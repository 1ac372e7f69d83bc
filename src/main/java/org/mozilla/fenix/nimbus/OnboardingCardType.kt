package org.mozilla.fenix.nimbus

/**
 * The kinds of onboarding card. Each value's wire name is its name in lower case with dashes,
 * e.g. "add-search-widget".
 */
enum class OnboardingCardType {
    ADD_ONS,
    ADD_SEARCH_WIDGET,
    DEFAULT_BROWSER,
    NOTIFICATION_PERMISSION,
    SYNC_SIGN_IN,
    ;

    /**
     * Wire names are all distinct, so associateBy keeps every value. A name not listed maps to
     * null.
     */
    companion object {
        /** The values by wire name. */
        val enumMap: Map<String, OnboardingCardType> = entries.associateBy { it.name.lowercase().replace('_', '-') }
    }
}
