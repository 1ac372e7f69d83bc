package mozilla.telemetry.glean.internal

/**
 * The order matters: private TimeUnit.toInternal maps to these values by ordinal.
 */
enum class TimeUnit {
    NANOSECOND, MICROSECOND, MILLISECOND, SECOND, MINUTE, HOUR, DAY;

    companion object
}
