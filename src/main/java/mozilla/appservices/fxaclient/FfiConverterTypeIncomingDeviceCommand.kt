/*
 * Converts IncomingDeviceCommand values to and from a byte buffer. Each value is a 4-byte tag, 1
 * for TabReceived and 2 for TabsClosed, followed by an optional sender device and then a payload
 * whose converter depends on the variant. read, allocationSize and write must keep the same tag
 * numbers and the same sender-then-payload order.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterTypeIncomingDeviceCommand : FfiConverterRustBuffer<IncomingDeviceCommand> {
    override fun read(buf: ByteBuffer): IncomingDeviceCommand = when(buf.getInt()) {
        // The sender goes through the optional-device converter, so a command without a sender
        // still decodes, and the payload starts right after the sender's bytes.
        1 -> IncomingDeviceCommand.TabReceived(
            FfiConverterOptionalTypeDevice.read(buf),
            FfiConverterTypeSendTabPayload.read(buf),
            )
        // Tag 2 uses the close-tabs payload converter instead of the send-tab one, so confusing
        // the tags would decode one kind of payload's bytes as the other.
        2 -> IncomingDeviceCommand.TabsClosed(
            FfiConverterOptionalTypeDevice.read(buf),
            FfiConverterTypeCloseTabsPayload.read(buf),
            )
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    // Each variant is prefixed with a 4-byte discriminant.
    override fun allocationSize(value: IncomingDeviceCommand) = when(value) {
        is IncomingDeviceCommand.TabReceived -> (
            4UL +
            FfiConverterOptionalTypeDevice.allocationSize(value.sender) +
            FfiConverterTypeSendTabPayload.allocationSize(value.payload)
        )
        is IncomingDeviceCommand.TabsClosed -> (
            4UL +
            FfiConverterOptionalTypeDevice.allocationSize(value.sender) +
            FfiConverterTypeCloseTabsPayload.allocationSize(value.payload)
        )
    }

    override fun write(value: IncomingDeviceCommand, buf: ByteBuffer) {
        when(value) {
            is IncomingDeviceCommand.TabReceived -> {
                buf.putInt(1)
                FfiConverterOptionalTypeDevice.write(value.sender, buf)
                FfiConverterTypeSendTabPayload.write(value.payload, buf)
                Unit
            }
            is IncomingDeviceCommand.TabsClosed -> {
                buf.putInt(2)
                FfiConverterOptionalTypeDevice.write(value.sender, buf)
                FfiConverterTypeCloseTabsPayload.write(value.payload, buf)
                Unit
            }
        }
    }
}
