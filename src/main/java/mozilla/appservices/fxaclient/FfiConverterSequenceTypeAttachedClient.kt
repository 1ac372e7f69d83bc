/*
 * Serializes a list of AttachedClient values as a 4-byte Int element count, then each client in
 * order through the AttachedClient converter; read decodes the same layout.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAttachedClient: FfiConverterRustBuffer<List<AttachedClient>> {
    override fun allocationSize(value: List<AttachedClient>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeAttachedClient.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AttachedClient>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeAttachedClient.write(it, buf)
        }
    }

    override fun read(buf: ByteBuffer): List<AttachedClient> {
        val len = buf.getInt()
        // Builds a list of len entries, decoding them one by one from the buffer's current
        // position.
        return List<AttachedClient>(len) {
            FfiConverterTypeAttachedClient.read(buf)
        }
    }
}
