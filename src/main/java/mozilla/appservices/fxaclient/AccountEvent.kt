/*
 * Models push-message events as a sealed hierarchy: singleton objects for events without data,
 * data classes for those carrying a command, device name or device id, and an Unknown case.
 */
package mozilla.appservices.fxaclient

/** What a push message from the account tells this device. */
sealed class AccountEvent {

    data class CommandReceived(val command: IncomingDeviceCommand) : AccountEvent() {
        companion object
    }
    object ProfileUpdated : AccountEvent()
    object AccountAuthStateChanged : AccountEvent()
    object AccountDestroyed : AccountEvent()
    data class DeviceConnected(val deviceName: String) : AccountEvent() {
        companion object
    }
    data class DeviceDisconnected(val deviceId: String, val isLocalDevice: Boolean) : AccountEvent() {
        companion object
    }
    object Unknown : AccountEvent()

    companion object
}
