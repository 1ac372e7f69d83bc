/*
 * Exposes five Glean settings read from Nimbus feature variables, each falling back to its entry
 * in _defaults when the lookup returns null. Each value is computed lazily once, and toJSONObject
 * writes all five under the keys they were read from.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface
import org.mozilla.experiments.nimbus.internal.mergeWith

class Glean(
    private val _variables: Variables
) : FMLFeatureInterface {
    /**
     * Fallback values used whenever a variable lookup returns null; metricsEnabled defaults to an
     * empty map.
     */
    private val _defaults = Defaults(
            delayPingLifetimeIo = true,
            enableEventTimestamps = true,
            metricsEnabled = mapOf(),
            pingLifetimeMaxTime = 2000,
            pingLifetimeThreshold = 1000,
        )

    /**
     * The lookup runs on first access, and later reads return the cached result.
     */
    val delayPingLifetimeIo: Boolean by lazy {
        _variables.getBool("delay-ping-lifetime-io") ?: _defaults.delayPingLifetimeIo
    }
    val enableEventTimestamps: Boolean by lazy {
        _variables.getBool("enable-event-timestamps") ?: _defaults.enableEventTimestamps
    }
    /**
     * A map that is present goes through mergeWith with the default map; the default map is
     * returned as-is only when the variable is absent.
     */
    val metricsEnabled: Map<String, Boolean> by lazy {
        _variables.getBoolMap("metrics-enabled")?.let { value -> 
            value.mergeWith(_defaults.metricsEnabled, null)
        } ?: _defaults.metricsEnabled
    }
    val pingLifetimeMaxTime: Int by lazy {
        _variables.getInt("ping-lifetime-max-time") ?: _defaults.pingLifetimeMaxTime
    }
    val pingLifetimeThreshold: Int by lazy {
        _variables.getInt("ping-lifetime-threshold") ?: _defaults.pingLifetimeThreshold
    }

    /**
     * Reading every property here forces any lazy lookups that have not run yet.
     */
    override fun toJSONObject(): JSONObject = JSONObject(mapOf(
        "delay-ping-lifetime-io" to delayPingLifetimeIo,
        "enable-event-timestamps" to enableEventTimestamps,
        "metrics-enabled" to metricsEnabled,
        "ping-lifetime-max-time" to pingLifetimeMaxTime,
        "ping-lifetime-threshold" to pingLifetimeThreshold,
    ))

    data class Defaults(
        val delayPingLifetimeIo: Boolean,
        val enableEventTimestamps: Boolean,
        val metricsEnabled: Map<String, Boolean>,
        val pingLifetimeMaxTime: Int,
        val pingLifetimeThreshold: Int,
    )
}
