package mozilla.telemetry.glean.internal

/**
 * How long a recorded value lives: until its ping is sent, until the app stops, or for good.
 */
enum class Lifetime {
    PING, APPLICATION, USER;

    /**
     * Empty; it gives extension functions a Lifetime.Companion receiver.
     */
    companion object
}
