package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

/**
 * Each event is encoded as a 4-byte Int variant tag followed by that variant's fields. The tag
 * numbers here, in allocationSize and in write must stay in step.
 */
object FfiConverterTypeAccountEvent : FfiConverterRustBuffer<AccountEvent> {
    override fun read(buf: ByteBuffer): AccountEvent {
        // The tag is consumed first, so each variant's fields are read starting right after it.
        return when (buf.getInt()) {
            1 -> AccountEvent.CommandReceived(
                FfiConverterTypeIncomingDeviceCommand.read(buf)
            )
            2 -> AccountEvent.ProfileUpdated
            3 -> AccountEvent.AccountAuthStateChanged
            4 -> AccountEvent.AccountDestroyed
            5 -> AccountEvent.DeviceConnected(
                FfiConverterString.read(buf)
            )
            // The fields are read in a fixed order: the device id string, then the local-device
            // flag. Write emits them in the same order.
            6 -> AccountEvent.DeviceDisconnected(
                FfiConverterString.read(buf),
                FfiConverterBoolean.read(buf)
            )
            // Unknown is only tag 7. Any tag outside 1..7 throws instead of falling back to
            // Unknown.
            7 -> AccountEvent.Unknown
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Size in bytes. For example, ProfileUpdated needs only the 4-byte tag, while
     * DeviceDisconnected needs 4 plus the string's size plus the boolean's size.
     */
    override fun allocationSize(value: AccountEvent) = when(value) {
        is AccountEvent.CommandReceived -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeIncomingDeviceCommand.allocationSize(value.command)
            )
        }
        is AccountEvent.ProfileUpdated -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is AccountEvent.AccountAuthStateChanged -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is AccountEvent.AccountDestroyed -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is AccountEvent.DeviceConnected -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.deviceName)
            )
        }
        is AccountEvent.DeviceDisconnected -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.deviceId)
                + FfiConverterBoolean.allocationSize(value.isLocalDevice)
            )
        }
        is AccountEvent.Unknown -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
    }

    override fun write(value: AccountEvent, buf: ByteBuffer) {
        // This must write exactly allocationSize(value) bytes, in the same order read consumes
        // them.
        when(value) {
            is AccountEvent.CommandReceived -> {
                buf.putInt(1)
                FfiConverterTypeIncomingDeviceCommand.write(value.command, buf)
                Unit
            }
            is AccountEvent.ProfileUpdated -> {
                buf.putInt(2)
                Unit
            }
            is AccountEvent.AccountAuthStateChanged -> {
                buf.putInt(3)
                Unit
            }
            is AccountEvent.AccountDestroyed -> {
                buf.putInt(4)
                Unit
            }
            is AccountEvent.DeviceConnected -> {
                buf.putInt(5)
                FfiConverterString.write(value.deviceName, buf)
                Unit
            }
            is AccountEvent.DeviceDisconnected -> {
                buf.putInt(6)
                FfiConverterString.write(value.deviceId, buf)
                FfiConverterBoolean.write(value.isLocalDevice, buf)
                Unit
            }
            is AccountEvent.Unknown -> {
                buf.putInt(7)
                Unit
            }
        }
    }
}
