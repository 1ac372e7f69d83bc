package mozilla.appservices.fxaclient

import mozilla.appservices.sync15.DeviceType

/** One of the account's devices, as the device list shows it. */
data class Device (
    var id: kotlin.String, 
    var displayName: kotlin.String, 
    var deviceType: DeviceType, 
    var capabilities: List<DeviceCapability>, 
    var pushSubscription: DevicePushSubscription?, 
    var pushEndpointExpired: kotlin.Boolean, 
    var isCurrentDevice: kotlin.Boolean, 
    var lastAccessTime: kotlin.Long?
) {
    
    /**
     * This empty companion lets other files declare extensions on the type.
     */
    companion object
}
