package mozilla.appservices.fxaclient

/** The account server the client talks to, by its base URL. */
data class FxaServer (
    var url: kotlin.String
) {
    
    /**
     * An empty companion lets extensions be declared on FxaServer.Companion.
     */
    companion object
}
