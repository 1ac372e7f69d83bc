package mozilla.components.service.nimbus.messaging

/**
 * What is shown when the message picked is a control message (one that is never displayed).
 * Each value's wire name is its name in lower case with dashes, e.g. "show-next-message".
 */
enum class ControlMessageBehavior {
    /**
     * Its wire name is "show-next-message".
     */
    SHOW_NEXT_MESSAGE,
    ;

    /**
     * Matching is exact, so "SHOW-NEXT-MESSAGE" or "show_next_message" give null.
     */
    companion object {
        /** The value of a wire name, or null for a name that is not known. */
        fun enumValue(string: String): ControlMessageBehavior? =
            entries.firstOrNull { it.name.lowercase().replace('_', '-') == string }
    }
}
