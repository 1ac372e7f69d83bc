/*
 * Pairs an interval length in seconds with a ping count per interval.
 */
package mozilla.telemetry.glean.internal

data class PingRateLimit (
    var `secondsPerInterval`: kotlin.ULong, 
    var `pingsPerInterval`: kotlin.UInt
) {
    companion object
}
