package mozilla.appservices.fxaclient

/**
 * What an account is created from: its server, the client's OAuth id and redirect URI, and a
 * token server to use instead of the server's own.
 */
data class FxaConfig (
    var server: FxaServer, 
    var clientId: kotlin.String, 
    var redirectUri: kotlin.String, 
    var tokenServerUrlOverride: kotlin.String? = null
) {
    
    /**
     * tokenServerUrlOverride defaults to null; the other three fields must be given.
     */
    companion object
}
