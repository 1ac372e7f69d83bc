/*
 * Log verbosity levels, declared from OFF through the most verbose, TRACE.
 */
package mozilla.telemetry.glean.internal

enum class LevelFilter {
    OFF, ERROR, WARN, INFO, DEBUG, TRACE;

    companion object
}
