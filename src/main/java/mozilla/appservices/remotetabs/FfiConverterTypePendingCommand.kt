/*
 * Encodes PendingCommand into a shared byte buffer and decodes it again, in the order deviceId,
 * command, timeRequested, then the optional timeSent. Each field goes through its own converter,
 * and read, write and allocationSize must keep this order in step.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer

public object FfiConverterTypePendingCommand: FfiConverterRustBuffer<PendingCommand> {
    override fun read(buf: ByteBuffer): PendingCommand {
        // Each argument's read advances buf, so the evaluation order here must match the order of
        // the writes below.
        return PendingCommand(
            deviceId = FfiConverterString.read(buf),
            command = FfiConverterTypeRemoteCommand.read(buf),
            timeRequested = FfiConverterLong.read(buf),
            timeSent = FfiConverterOptionalTypeTimestamp.read(buf),
        )
    }

    override fun allocationSize(value: PendingCommand): ULong {
        return (
            FfiConverterString.allocationSize(value.deviceId) +
            FfiConverterTypeRemoteCommand.allocationSize(value.command) +
            FfiConverterLong.allocationSize(value.timeRequested) +
            FfiConverterOptionalTypeTimestamp.allocationSize(value.timeSent)
        )
    }

    override fun write(value: PendingCommand, buf: ByteBuffer) {
        FfiConverterString.write(value.deviceId, buf)
        FfiConverterTypeRemoteCommand.write(value.command, buf)
        FfiConverterLong.write(value.timeRequested, buf)
        // timeSent is optional, so its encoded size and layout are left to
        // FfiConverterOptionalTypeTimestamp.
        FfiConverterOptionalTypeTimestamp.write(value.timeSent, buf)
    }
}
