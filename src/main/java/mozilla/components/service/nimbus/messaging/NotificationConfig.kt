/*
 * Reads the notification refresh interval from Nimbus variables and falls back to a stored default
 * when the variables give no value. The public constructor wraps its default argument in Defaults,
 * and create relies on the built-in default of 240. mergeWith pairs one instance's variables with
 * another instance's defaults.
 */
package mozilla.components.service.nimbus.messaging

import org.json.JSONObject
import org.mozilla.experiments.nimbus.NullVariables
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLObjectInterface

/**
 * How notification messages are checked: [refreshInterval] is the time between two checks, in
 * minutes.
 */
public class NotificationConfig private constructor(
    private val _variables: Variables,
    private val _defaults: Defaults,
) : FMLObjectInterface {

    /**
     * Computed on first access and then cached, so a later change to the variables is not seen.
     */
    public val refreshInterval: Int by lazy {
        _variables.getInt("refresh-interval") ?: _defaults.refreshInterval
    }

    @Suppress("UNUSED_PARAMETER")
    public constructor(
        variables: Variables = NullVariables.instance,
        preferences: android.content.SharedPreferences? = null,
        refreshInterval: Int = 240,
    ) : this(variables, Defaults(refreshInterval))

    public companion object {
        internal fun create(variables: Variables): NotificationConfig = NotificationConfig(variables)

        /** The configured [overrides] falling back to the defaults of [defaults]. */
        internal fun mergeWith(overrides: NotificationConfig, defaults: NotificationConfig): NotificationConfig =
            NotificationConfig(overrides._variables, defaults._defaults)
    }

    /**
     * Reading refreshInterval here forces the lazy lookup.
     */
    override fun toJSONObject(): JSONObject = JSONObject(mapOf(
        "refresh-interval" to refreshInterval,
    ))

    public data class Defaults(
        val refreshInterval: Int,
    )
}
