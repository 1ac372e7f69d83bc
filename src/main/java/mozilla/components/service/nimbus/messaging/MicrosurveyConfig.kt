/*
 * Holds a microsurvey's configuration and resolves answers, icon and utm content lazily from the
 * variables, with a Defaults fallback for each field. Answers come from the "answers" variable
 * list, each turned into a MicrosurveyAnswer through its create. When that variable is absent, the
 * defaults list is used. mergeWith builds a new config from one object's variables and another's
 * defaults. toJSONObject serialises the resolved fields, with the answers nested as their own JSON
 * objects.
 */
package mozilla.components.service.nimbus.messaging

import org.json.JSONObject
import org.mozilla.experiments.nimbus.DrawableRes
import org.mozilla.experiments.nimbus.NullVariables
import org.mozilla.experiments.nimbus.Res
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLObjectInterface

@Suppress("ktlint:standard:property-naming")
/**
 * Microsurvey configuration: its answers, icon and utm content.
 */
public class MicrosurveyConfig private constructor(
    private val _variables: Variables,
    private val _prefs: android.content.SharedPreferences? = null,
    private val _defaults: Defaults,
) : FMLObjectInterface {

    public val answers: List<MicrosurveyAnswer> by lazy {
        // Answers built from the variables get only create's defaults; they are not merged with
        // the entries of the defaults list.
        _variables.getVariablesList("answers")?.mapNotNull(MicrosurveyAnswer::create) ?: _defaults.answers
    }

    public val icon: Res<android.graphics.drawable.Drawable>? by lazy {
        // A default icon is stored as a resource id and is wrapped into a DrawableRes using the
        // variables' context.
        _variables.getImage("icon") ?: _defaults.icon?.let { DrawableRes(_variables.context, it) }
    }

    public val utmContent: String? by lazy {
        _variables.getString("utm-content") ?: _defaults.utmContent
    }

    @Suppress("UNUSED_PARAMETER")
    public constructor(
        variables: Variables = NullVariables.instance,
        preferences: android.content.SharedPreferences? = null,
        answers: List<MicrosurveyAnswer> = emptyList(),
        icon: Int? = null,
        utmContent: String? = null,
    ) : this (variables, preferences, Defaults(answers, icon, utmContent))

    internal fun _mergeWith(defaults: MicrosurveyConfig?): MicrosurveyConfig {
        return if (defaults != null) {
            // The merged copy keeps this object's variables but not its preferences.
            MicrosurveyConfig(_variables, _defaults = defaults._defaults)
        } else {
            this
        }
    }
    public companion object {
        internal fun create(variables: Variables): MicrosurveyConfig {
            return MicrosurveyConfig(variables)
        }
        internal fun mergeWith(overrides: MicrosurveyConfig, defaults: MicrosurveyConfig): MicrosurveyConfig {
            return overrides._mergeWith(defaults)
        }
    }
    override fun toJSONObject(): JSONObject {
        // The icon is written by its resource name, not as the drawable itself.
        return JSONObject(mapOf(
            "answers" to answers.map(MicrosurveyAnswer::toJSONObject),
            "icon" to icon?.resourceName,
            "utm-content" to utmContent,
        ))
    }

    public data class Defaults(
        val answers: List<MicrosurveyAnswer>,
        val icon: Int?,
        val utmContent: String?,
    )
}
