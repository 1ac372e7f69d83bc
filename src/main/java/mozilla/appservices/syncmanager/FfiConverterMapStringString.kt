/*
 * Serializes a string-to-string map as a 4-byte entry count followed by each key and value string
 * in turn, with FfiConverterString handling every string, so read must consume pairs in the same
 * key-then-value order that write emits them.
 */
package mozilla.appservices.syncmanager

import java.nio.ByteBuffer

public object FfiConverterMapStringString: FfiConverterRustBuffer<Map<String, String>> {
    override fun read(buffer: ByteBuffer): Map<String, String> {
        val len = buffer.getInt()
        return buildMap<String, String>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buffer)
                val v = FfiConverterString.read(buffer)
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<String, String>): Long {
        val spaceForMapSize = 4
        // Each string size is an upper-bound estimate, so for {"a": "bc"} this gives 4 + (4+3) +
        // (4+6) = 21 bytes.
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterString.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<String, String>, buffer: ByteBuffer) {
        buffer.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buffer)
            FfiConverterString.write(v, buffer)
        }
    }
}
