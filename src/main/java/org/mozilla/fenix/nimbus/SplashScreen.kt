/*
 * Gives typed access to an on/off switch and a maximum duration in milliseconds, plus a JSON dump
 * of both. Each value is looked up once and then cached.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * Nimbus feature variables, each read lazily from [_variables] with a fallback to [Defaults].
 */
@Suppress("SpellCheckingInspection")
public class SplashScreen(val _variables: Variables) : FMLFeatureInterface {
    /**
     * With no supplied values the switch is off and the duration is 0 ms.
     */
    data class Defaults(
        val enabled: Boolean = false,
        val maximumDurationMs: Int = 0,
    )
    private val _defaults: Defaults = Defaults()

    val maximumDurationMs: Int by lazy {
        _variables.getInt("maximum_duration_ms") ?: _defaults.maximumDurationMs
    }
    val enabled: Boolean by lazy {
        _variables.getBool("enabled") ?: _defaults.enabled
    }

    override fun isModified(): Boolean {
        return false
    }

    override fun toJSONObject(): JSONObject {
        return JSONObject(mapOf(
        "enabled" to enabled,
        "maximum_duration_ms" to maximumDurationMs,
        ))
    }
}
