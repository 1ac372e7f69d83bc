package org.mozilla.fenix.nimbus

/**
 * The parts of the 2022 redesign.
 * Each value's wire name is its name in lower case with dashes, e.g. "sync-cfr".
 */
enum class Mr2022Section {
    HOME_ONBOARDING_DIALOG_EXISTING_USERS,
    SYNC_CFR,
    WALLPAPERS_SELECTION_TOOL,
    JUMP_BACK_IN_CFR,
    TCP_CFR,
    TCP_FEATURE,
    ;

    companion object {
        /** The value of a wire name, or null for a name that is not known. */
        fun enumValue(string: String): Mr2022Section? = entries.firstOrNull { it.name.lowercase().replace('_', '-') == string }
    }
}
