package org.mozilla.fenix.nimbus

/**
 * The sections of the home screen.
 * Each value's wire name is its name in lower case with dashes, e.g. "top-sites".
 */
enum class HomeScreenSection {
    TOP_SITES,
    JUMP_BACK_IN,
    BOOKMARKS,
    RECENT_EXPLORATIONS,
    POCKET,
    POCKET_SPONSORED_STORIES,
    ;

    companion object {
        /** The value of a wire name, or null for a name that is not known. */
        fun enumValue(string: String): HomeScreenSection? = entries.firstOrNull { it.name.lowercase().replace('_', '-') == string }
    }
}
