package mozilla.appservices.fxaclient

/** Where and how the account's push messages reach this device. */
data class DevicePushSubscription (
    var endpoint: kotlin.String, 
    var publicKey: kotlin.String, 
    var authKey: kotlin.String
) {
    
    /**
     * An empty companion lets extensions be declared on DevicePushSubscription.Companion.
     */
    companion object
}
