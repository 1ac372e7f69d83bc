/*
 * Reads each message field lazily from its configured variables and falls back, field by field, to
 * the values held in Defaults. The public constructor supplies those defaults. create wraps
 * configured variables with the constructor's own defaults, and mergeWith pairs one message's
 * variables with another's defaults. toJSONObject resolves every field, so it reflects the merged
 * result.
 */
package mozilla.components.service.nimbus.messaging

import org.json.JSONObject
import org.mozilla.experiments.nimbus.NullVariables
import org.mozilla.experiments.nimbus.StringHolder
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLObjectInterface

/**
 * A message: its text, the action it leads to, its style and surface, and the triggers that must
 * all hold ([triggerIfAll]) or that keep it from showing ([excludeIfAny]).
 */
public class MessageData private constructor(
    private val _variables: Variables,
    private val _defaults: Defaults,
) : FMLObjectInterface {

    /**
     * Computed on first read and then kept; a missing action key yields the default, which is
     * empty unless the constructor was given one.
     */
    public val action: String by lazy { _variables.getString("action") ?: _defaults.action }

    public val buttonLabel: String? by lazy {
        // When no configured text exists, the default StringHolder is resolved against the
        // variables' context at read time.
        _variables.getText("button-label") ?: _defaults.buttonLabel?.toString(_variables.context)
    }

    public val excludeIfAny: List<String> by lazy {
        _variables.getStringList("exclude-if-any") ?: _defaults.excludeIfAny
    }

    public val style: String by lazy { _variables.getString("style") ?: _defaults.style }

    public val surface: String by lazy { _variables.getString("surface") ?: _defaults.surface }

    public val text: String by lazy { _variables.getText("text") ?: _defaults.text.toString(_variables.context) }

    public val title: String? by lazy {
        _variables.getText("title") ?: _defaults.title?.toString(_variables.context)
    }

    public val triggerIfAll: List<String> by lazy {
        _variables.getStringList("trigger-if-all") ?: _defaults.triggerIfAll
    }

    /**
     * Packs its arguments into Defaults. These default values are what create gives a configured
     * message, for example style DEFAULT, surface homescreen and triggerIfAll [ALWAYS].
     */
    @Suppress("UNUSED_PARAMETER")
    public constructor(
        variables: Variables = NullVariables.instance,
        preferences: android.content.SharedPreferences? = null,
        action: String = "",
        buttonLabel: StringHolder? = null,
        excludeIfAny: List<String> = listOf(),
        style: String = "DEFAULT",
        surface: String = "homescreen",
        text: StringHolder = StringHolder(null, ""),
        title: StringHolder? = null,
        triggerIfAll: List<String> = listOf("ALWAYS"),
    ) : this(variables, Defaults(action, buttonLabel, excludeIfAny, style, surface, text, title, triggerIfAll))

    public companion object {
        // Calls the public constructor with only the variables, so every missing field takes that
        // constructor's default; for example, action becomes an empty string.
        internal fun create(variables: Variables): MessageData = MessageData(variables)

        /** The configured message [overrides] falling back to the defaults of [defaults]. */
        internal fun mergeWith(overrides: MessageData, defaults: MessageData): MessageData =
            MessageData(overrides._variables, defaults._defaults)
    }

    override fun toJSONObject(): JSONObject = JSONObject(mapOf(
        "action" to action,
        "button-label" to buttonLabel,
        "exclude-if-any" to excludeIfAny,
        "style" to style,
        "surface" to surface,
        "text" to text,
        "title" to title,
        "trigger-if-all" to triggerIfAll,
    ))

    /**
     * Fallback values; text fields stay as StringHolder and become strings only when a field is
     * read.
     */
    public data class Defaults(
        val action: String,
        val buttonLabel: StringHolder?,
        val excludeIfAny: List<String>,
        val style: String,
        val surface: String,
        val text: StringHolder,
        val title: StringHolder?,
        val triggerIfAll: List<String>,
    )
}
