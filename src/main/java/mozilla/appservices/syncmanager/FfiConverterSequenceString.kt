/*
 * Serializes a string list as a 4-byte count followed by each element through FfiConverterString,
 * keeping list order on both write and read.
 */
package mozilla.appservices.syncmanager

import java.nio.ByteBuffer

public object FfiConverterSequenceString: FfiConverterRustBuffer<List<String>> {
    override fun read(buffer: ByteBuffer): List<String> {
        val len = buffer.getInt()
        return List<String>(len) {
            FfiConverterString.read(buffer)
        }
    }

    override fun allocationSize(value: List<String>): Long {
        val sizeForLength = 4L
        // For ["ab"] the upper-bound estimate is 4 + 4 + 2*3 = 14 bytes.
        val sizeForItems = value.map { FfiConverterString.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<String>, buffer: ByteBuffer) {
        buffer.putInt(value.size)
        value.iterator().forEach {
            FfiConverterString.write(it, buffer)
        }
    }
}
