/*
 * A stored event; its extra map is null unless given.
 */
package mozilla.telemetry.glean.internal

data class RecordedEvent (
    var `timestamp`: ULong,
    var `category`: String,
    var `name`: String,
    var `extra`: Map<String, String>? = null
) {
    companion object
}
