/*
 * Seventeen fields with no defaults, so every one must be passed. maxEvents, logLevel, rateLimit
 * and experimentationId may be null, and pingLifetimeThreshold and pingLifetimeMaxTime are
 * unsigned.
 */
package mozilla.telemetry.glean.internal

/**
 * The core's settings, handed over by gleanInitialize.
 */
data class InternalConfiguration (
    var `dataPath`: String,
    var `applicationId`: String,
    var `languageBindingName`: String,
    var `uploadEnabled`: Boolean,
    var `maxEvents`: UInt?,
    var `delayPingLifetimeIo`: Boolean,
    var `appBuild`: String,
    var `useCoreMps`: Boolean,
    var `trimDataToRegisteredPings`: Boolean,
    var `logLevel`: LevelFilter?,
    var `rateLimit`: PingRateLimit?,
    var `enableEventTimestamps`: Boolean,
    var `experimentationId`: String?,
    var `enableInternalPings`: Boolean,
    var `pingSchedule`: Map<String, List<String>>,
    var `pingLifetimeThreshold`: ULong,
    var `pingLifetimeMaxTime`: ULong
) {
    /**
     * Empty; it only gives extension functions a Companion receiver.
     */
    companion object
}
