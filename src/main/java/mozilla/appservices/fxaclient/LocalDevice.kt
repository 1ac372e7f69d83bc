/*
 * This device's record as several account calls return it; pushSubscription may be null, and
 * pushEndpointExpired is a separate flag.
 */
package mozilla.appservices.fxaclient

import mozilla.appservices.sync15.DeviceType

/** This client's own device record. */
data class LocalDevice (
    var id: kotlin.String, 
    var displayName: kotlin.String, 
    var deviceType: DeviceType, 
    var capabilities: List<DeviceCapability>, 
    var pushSubscription: DevicePushSubscription?, 
    var pushEndpointExpired: kotlin.Boolean
) {
    
    companion object
}
