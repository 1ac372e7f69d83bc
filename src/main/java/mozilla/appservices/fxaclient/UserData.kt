package mozilla.appservices.fxaclient

/**
 * A signed-in user handed over from another sign-in: session token, user id, email and whether
 * it is verified.
 */
data class UserData (
    var sessionToken: kotlin.String, 
    var uid: kotlin.String, 
    var email: kotlin.String, 
    var verified: kotlin.Boolean
) {
    
    /**
     * email is non-null here, unlike Profile.email.
     */
    companion object
}
