/*
 * Reads three switches keyed enabled, enabled-normal and enabled-private, and can export them as
 * JSON under the same keys. Each switch is resolved on first access and then kept for this
 * object's life.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * Nimbus feature variables, each read lazily from [_variables] with a fallback to [Defaults].
 */
@Suppress("SpellCheckingInspection")
public class ThirdPartyCookieBlocking(val _variables: Variables) : FMLFeatureInterface {
    /**
     * The private switch defaults to true while the other two default to false, so with empty
     * variables toJSONObject gives enabled false, enabled-normal false, enabled-private true.
     */
    data class Defaults(
        val enabled: Boolean = false,
        val enabledNormal: Boolean = false,
        val enabledPrivate: Boolean = true,
    )
    private val _defaults: Defaults = Defaults()

    val enabled: Boolean by lazy {
        _variables.getBool("enabled") ?: _defaults.enabled
    }
    val enabledNormal: Boolean by lazy {
        _variables.getBool("enabled-normal") ?: _defaults.enabledNormal
    }
    val enabledPrivate: Boolean by lazy {
        _variables.getBool("enabled-private") ?: _defaults.enabledPrivate
    }

    override fun isModified(): Boolean {
        return false
    }

    override fun toJSONObject(): JSONObject {
        return JSONObject(mapOf(
        "enabled" to enabled,
        "enabled-normal" to enabledNormal,
        "enabled-private" to enabledPrivate,
        ))
    }
}
