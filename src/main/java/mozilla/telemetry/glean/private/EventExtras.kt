package mozilla.telemetry.glean.private

/**
 * The extra values of one event, as the key/value record the core stores.
 */
interface EventExtras {
    fun toExtraRecord(): Map<String, String>
}

/** For events that carry no extra values. */
class NoExtras : EventExtras {
    /**
     * Events without extras give an empty map, never null.
     */
    override fun toExtraRecord(): Map<String, String> = emptyMap()
}

/** The (empty) extra keys of events that allow none. */
enum class NoExtraKeys

/**
 * An object metric's value, serialized to the JSON the core stores.
 */
interface ObjectSerialize {
    fun intoSerializedObject(): String
}
