package mozilla.appservices.fxaclient

/** The parameters of an OAuth authorization made with the account's session token. */
data class AuthorizationParameters (
    var clientId: kotlin.String, 
    var scope: List<kotlin.String>, 
    var state: kotlin.String, 
    var accessType: kotlin.String, 
    var codeChallenge: kotlin.String?, 
    var codeChallengeMethod: kotlin.String?, 
    var keysJwk: kotlin.String?
) {
    
    /**
     * This empty companion gives other files a target for extension members.
     */
    companion object
}
