/*
 * Serializes a list of history metadata entries as an Int count followed by each entry through
 * FfiConverterTypeHistoryMetadata, and read restores them in the same order.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

object FfiConverterSequenceTypeHistoryMetadata: FfiConverterRustBuffer<List<HistoryMetadata>> {
    override fun write(value: List<HistoryMetadata>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeHistoryMetadata.write(it, buf)
        }
    }
    override fun allocationSize(value: List<HistoryMetadata>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeHistoryMetadata.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun read(buf: ByteBuffer): List<HistoryMetadata> {
        val len = buf.getInt()
        // A negative count makes List throw IllegalArgumentException instead of returning an empty
        // list.
        return List<HistoryMetadata>(len) {
            FfiConverterTypeHistoryMetadata.read(buf)
        }
    }
}
