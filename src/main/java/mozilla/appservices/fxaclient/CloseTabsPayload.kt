package mozilla.appservices.fxaclient

/** The tabs another device asks this one to close. */
data class CloseTabsPayload (
    var urls: List<kotlin.String>
) {
    
    /**
     * This empty companion lets extension functions hang off the type.
     */
    companion object
}
