/*
 * Encodes a list of ClientRemoteTabs as a 4-byte element count followed by each element in list
 * order, and decodes it the same way, handing every element to FfiConverterTypeClientRemoteTabs.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeClientRemoteTabs: FfiConverterRustBuffer<List<ClientRemoteTabs>> {
    override fun read(buf: ByteBuffer): List<ClientRemoteTabs> {
        // The count comes first, and each element read advances buf, so elements can only be
        // decoded one after another in order.
        val len = buf.getInt()
        return List<ClientRemoteTabs>(len) {
            FfiConverterTypeClientRemoteTabs.read(buf)
        }
    }

    override fun allocationSize(value: List<ClientRemoteTabs>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeClientRemoteTabs.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ClientRemoteTabs>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeClientRemoteTabs.write(it, buf)
        }
    }
}
