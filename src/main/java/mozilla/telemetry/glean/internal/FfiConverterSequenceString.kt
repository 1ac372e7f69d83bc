/*
 * Encodes a List<String> as a 4-byte Int count and then every string through FfiConverterString,
 * keeping list order so that read restores it.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterSequenceString : FfiConverterRustBuffer<List<String>> {
    override fun read(buf: ByteBuffer): List<String> {
        val len = buf.getInt()
        return List<String>(len) {
            FfiConverterString.read(buf)
        }
    }

    override fun allocationSize(value: List<String>): ULong {
        // Example: two strings whose encodings take a and b bytes give 4 + a + b.
        val sizeForLength = 4UL
        val sizeForItems =
            value.map {
                FfiConverterString.allocationSize(it)
            }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(
        value: List<String>,
        buf: ByteBuffer,
    ) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterString.write(it, buf)
        }
    }
}
