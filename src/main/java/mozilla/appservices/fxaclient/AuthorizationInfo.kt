package mozilla.appservices.fxaclient

/** Whether the account's authorization is still active. */
data class AuthorizationInfo (
    var active: kotlin.Boolean
) {
    
    /**
     * This empty companion lets other files add extension members here.
     */
    companion object
}
