package mozilla.telemetry.glean.private

/**
 * The time units of the older, named-argument metric definitions; each stands for the core's
 * TimeUnit in the same position.
 */
enum class TimeUnit {
    Nanosecond, Microsecond, Millisecond, Second, Minute, Hour, Day;

    /**
     * Maps by ordinal, so both enums must list their units in the same order.
     */
    internal fun toInternal() = mozilla.telemetry.glean.internal.TimeUnit.values()[ordinal]
}
