package mozilla.appservices.fxaclient

/**
 * An OAuth access token for one scope, with the scope's key when it has one; expiresAt in
 * milliseconds since the epoch.
 */
data class AccessTokenInfo (
    var scope: kotlin.String, 
    var token: kotlin.String, 
    var key: ScopedKey?, 
    var expiresAt: kotlin.Long
) {
    
    /**
     * This empty companion lets other files declare extension members on the type.
     */
    companion object
}
