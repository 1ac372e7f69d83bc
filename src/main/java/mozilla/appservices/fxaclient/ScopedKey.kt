package mozilla.appservices.fxaclient

/** A key tied to an OAuth scope, as a JSON web key. */
data class ScopedKey (
    var kty: kotlin.String, 
    var scope: kotlin.String, 
    var k: kotlin.String, 
    var kid: kotlin.String
) {
    
    /**
     * All four fields are non-null strings; no format is checked here.
     */
    companion object
}
