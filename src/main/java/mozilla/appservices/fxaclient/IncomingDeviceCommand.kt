/*
 * Models commands received from other devices as two cases, each pairing an optional sending
 * Device with its payload.
 */
package mozilla.appservices.fxaclient

/**
 * Represents a command from another device.
 */
sealed class IncomingDeviceCommand {

    data class TabReceived(val sender: Device?, val payload: SendTabPayload) : IncomingDeviceCommand() {
        companion object
    }
    data class TabsClosed(val sender: Device?, val payload: CloseTabsPayload) : IncomingDeviceCommand() {
        companion object
    }

    companion object
}
