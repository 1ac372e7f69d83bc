package mozilla.telemetry.glean.internal

/**
 * A calendar date and time with its offset from UTC in seconds.
 */
data class Datetime (
    var `year`: Int,
    var `month`: UInt,
    var `day`: UInt,
    var `hour`: UInt,
    var `minute`: UInt,
    var `second`: UInt,
    var `nanosecond`: UInt,
    var `offsetSeconds`: Int
) {
    /**
     * Empty; it gives extension functions a Datetime.Companion receiver.
     */
    companion object
}
