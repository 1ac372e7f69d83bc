package mozilla.appservices.fxaclient

/** The signed-in user's profile. */
data class Profile (
    var uid: kotlin.String, 
    var email: kotlin.String?
) {
    
    /**
     * email may be null; uid may not.
     */
    companion object
}
