/*
 * Reads a message style's display limit and priority from Nimbus variables, and each falls back to
 * its own stored default when the variables give no value. The public constructor wraps its
 * defaults (5 and 50 unless given) in Defaults. mergeWith keeps one instance's variables and
 * another's defaults: if the overrides lack "priority" and the defaults were built with priority
 * 70, the merged priority is 70.
 */
package mozilla.components.service.nimbus.messaging

import org.json.JSONObject
import org.mozilla.experiments.nimbus.NullVariables
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLObjectInterface

/**
 * A message style: how often a message of this style may be shown and its rank against others.
 */
public class StyleData private constructor(
    private val _variables: Variables,
    private val _defaults: Defaults,
) : FMLObjectInterface {

    /**
     * Each property is looked up once, on first access, and then cached.
     */
    public val maxDisplayCount: Int by lazy {
        _variables.getInt("max-display-count") ?: _defaults.maxDisplayCount
    }

    public val priority: Int by lazy {
        _variables.getInt("priority") ?: _defaults.priority
    }

    @Suppress("UNUSED_PARAMETER")
    public constructor(
        variables: Variables = NullVariables.instance,
        preferences: android.content.SharedPreferences? = null,
        maxDisplayCount: Int = 5,
        priority: Int = 50,
    ) : this(variables, Defaults(maxDisplayCount, priority))

    public companion object {
        internal fun create(variables: Variables): StyleData = StyleData(variables)

        /** The configured style [overrides] falling back to the defaults of [defaults]. */
        internal fun mergeWith(overrides: StyleData, defaults: StyleData): StyleData =
            StyleData(overrides._variables, defaults._defaults)
    }

    override fun toJSONObject(): JSONObject = JSONObject(mapOf(
        "max-display-count" to maxDisplayCount,
        "priority" to priority,
    ))

    public data class Defaults(
        val maxDisplayCount: Int,
        val priority: Int,
    )
}
