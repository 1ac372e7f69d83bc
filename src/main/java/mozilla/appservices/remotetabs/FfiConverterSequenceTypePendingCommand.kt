/*
 * Encodes a list of PendingCommand as a 4-byte count followed by the elements in order, and
 * decodes it the same way, using FfiConverterTypePendingCommand for each element.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer

public object FfiConverterSequenceTypePendingCommand: FfiConverterRustBuffer<List<PendingCommand>> {
    override fun read(buf: ByteBuffer): List<PendingCommand> {
        val len = buf.getInt()
        return List<PendingCommand>(len) {
            FfiConverterTypePendingCommand.read(buf)
        }
    }

    override fun allocationSize(value: List<PendingCommand>): ULong {
        val sizeForLength = 4UL
        // The size is 4 bytes for the count plus each element's own estimate, so an empty list
        // needs exactly 4 bytes.
        val sizeForItems = value.map { FfiConverterTypePendingCommand.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PendingCommand>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePendingCommand.write(it, buf)
        }
    }
}
