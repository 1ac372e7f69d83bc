package mozilla.appservices.fxaclient

import mozilla.appservices.sync15.DeviceType

/** The device this client registers, used by the state machine's Initialize event. */
data class DeviceConfig (
    var name: kotlin.String, 
    var deviceType: DeviceType, 
    var capabilities: List<DeviceCapability>
) {
    
    /**
     * An empty companion lets extensions be declared on DeviceConfig.Companion.
     */
    companion object
}
