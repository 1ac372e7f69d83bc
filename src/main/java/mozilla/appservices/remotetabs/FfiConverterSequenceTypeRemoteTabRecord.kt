/*
 * Encodes a list of RemoteTabRecord as a 4-byte count followed by the elements in order, and
 * decodes it the same way, using FfiConverterTypeRemoteTabRecord for each element.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeRemoteTabRecord: FfiConverterRustBuffer<List<RemoteTabRecord>> {
    override fun read(buf: ByteBuffer): List<RemoteTabRecord> {
        val len = buf.getInt()
        return List<RemoteTabRecord>(len) {
            FfiConverterTypeRemoteTabRecord.read(buf)
        }
    }

    override fun allocationSize(value: List<RemoteTabRecord>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRemoteTabRecord.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RemoteTabRecord>, buf: ByteBuffer) {
        // The count must be written before the elements, because read takes its first int as the
        // number of elements that follow.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeRemoteTabRecord.write(it, buf)
        }
    }
}
