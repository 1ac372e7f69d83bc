/*
 * Wraps one microsurvey answer choice and reads each field lazily from the supplied variables. A
 * field falls back to a Defaults value when its variable is absent. An instance comes from the
 * public constructor, from create (which keeps the constructor's defaults) or from mergeWith
 * (which pairs one object's variables with another's defaults). toJSONObject then reads the
 * resolved fields.
 */
package mozilla.components.service.nimbus.messaging

import org.json.JSONObject
import org.mozilla.experiments.nimbus.NullVariables
import org.mozilla.experiments.nimbus.StringHolder
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLObjectInterface

@Suppress("ktlint:standard:property-naming")
/**
 * This is an individual answer choice for a Microsurvey
 */
public class MicrosurveyAnswer private constructor(
    private val _variables: Variables,
    private val _prefs: android.content.SharedPreferences? = null,
    private val _defaults: Defaults,
) : FMLObjectInterface {

    /**
     * The value is resolved on first access, so later changes to the variables are not seen.
     */
    public val ordering: Int by lazy {
        _variables.getInt("ordering") ?: _defaults.ordering
    }

    public val text: String by lazy {
        // A missing text variable falls back to the default holder, which is resolved against the
        // variables' context.
        _variables.getText("text") ?: _defaults.text.toString(_variables.context)
    }

    @Suppress("UNUSED_PARAMETER")
    public constructor(
        variables: Variables = NullVariables.instance,
        preferences: android.content.SharedPreferences? = null,
        ordering: Int = 0,
        text: StringHolder = StringHolder(null, ""),
    ) : this (variables, preferences, Defaults(ordering, text))

    internal fun _mergeWith(defaults: MicrosurveyAnswer?): MicrosurveyAnswer {
        return if (defaults != null) {
            // Keeps this object's variables but takes the other object's defaults; the preferences
            // are not carried into the merged copy.
            MicrosurveyAnswer(_variables, _defaults = defaults._defaults)
        } else {
            this
        }
    }
    public companion object {
        /**
         * This call goes through the public constructor, so the result has ordering 0 and the
         * constructor's default text holder.
         */
        internal fun create(variables: Variables): MicrosurveyAnswer {
            return MicrosurveyAnswer(variables)
        }
        internal fun mergeWith(overrides: MicrosurveyAnswer, defaults: MicrosurveyAnswer): MicrosurveyAnswer {
            return overrides._mergeWith(defaults)
        }
    }
    override fun toJSONObject(): JSONObject {
        return JSONObject(mapOf(
            "ordering" to ordering,
            "text" to text,
        ))
    }

    public data class Defaults(
        val ordering: Int,
        val text: StringHolder,
    )
}
