/*
 * An experiment's branch, with extras that are null unless given.
 */
package mozilla.telemetry.glean.internal

data class RecordedExperiment (
    var `branch`: String,
    var `extra`: Map<String, String>? = null
) {
    companion object
}
