/*
 * Serializes lists of unsigned bytes, converting each element with FfiConverterUByte.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

/** An i32 element count, then the elements. */
public object FfiConverterSequenceUByte : FfiConverterRustBuffer<List<UByte>> {
    override fun read(buf: ByteBuffer): List<UByte> {
        val len = buf.getInt()
        // List order is kept, and the count read decides how many elements are consumed.
        return List<UByte>(len) { FfiConverterUByte.read(buf) }
    }

    override fun allocationSize(value: List<UByte>): ULong =
        4UL + value.map { FfiConverterUByte.allocationSize(it) }.sum()

    override fun write(value: List<UByte>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterUByte.write(it, buf) }
    }
}
