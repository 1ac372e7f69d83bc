package mozilla.telemetry.glean.internal

public interface GleanEventListener {
    /**
     * Called when an event is recorded
     */
    fun onEventRecorded(event: String)

    /**
     * An empty companion lets extension functions hang off GleanEventListener.Companion.
     */
    companion object
}
