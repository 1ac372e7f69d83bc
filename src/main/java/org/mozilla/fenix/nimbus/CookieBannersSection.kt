package org.mozilla.fenix.nimbus

/**
 * The cookie banner settings that an experiment may turn on.
 * Each value's wire name is its name in lower case with dashes, e.g. "feature-ui".
 */
enum class CookieBannersSection {
    FEATURE_UI,
    FEATURE_SETTING_VALUE,
    FEATURE_SETTING_VALUE_PBM,
    FEATURE_SETTING_DETECT_ONLY,
    FEATURE_SETTING_GLOBAL_RULES,
    FEATURE_SETTING_GLOBAL_RULES_SUB_FRAMES,
    ;

    companion object {
        /** The value of a wire name, or null for a name that is not known. */
        fun enumValue(string: String): CookieBannersSection? = entries.firstOrNull { it.name.lowercase().replace('_', '-') == string }
    }
}
