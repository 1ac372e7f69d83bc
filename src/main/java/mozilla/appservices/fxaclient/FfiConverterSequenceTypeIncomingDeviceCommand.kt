/*
 * Moves lists of IncomingDeviceCommand across the buffer boundary by writing the element count as
 * an Int and then each command in order, and reading that count back to decode the same number of
 * commands.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

object FfiConverterSequenceTypeIncomingDeviceCommand: FfiConverterRustBuffer<List<IncomingDeviceCommand>> {
    override fun read(buf: ByteBuffer): List<IncomingDeviceCommand> {
        val len = buf.getInt()
        return List<IncomingDeviceCommand>(len) {
            FfiConverterTypeIncomingDeviceCommand.read(buf)
        }
    }

    override fun allocationSize(value: List<IncomingDeviceCommand>): ULong {
        val sizeForLength = 4UL
        // Each element's size is summed, so three commands sized 20, 30 and 10 give 4 + 60 = 64
        // bytes.
        val sizeForItems = value.map { FfiConverterTypeIncomingDeviceCommand.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<IncomingDeviceCommand>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { item ->
            FfiConverterTypeIncomingDeviceCommand.write(item, buf)
        }
    }
}
