package mozilla.appservices.fxaclient

/** A tab another device sent to this one: its history, newest last. */
data class SendTabPayload (
    var entries: List<TabHistoryEntry>
) {
    
    /**
     * entries may be empty; the class sets no minimum.
     */
    companion object
}
