/*
 * Encodes a nullable string list as a one-byte presence tag, 0 for null and 1 otherwise, followed
 * by the list in FfiConverterSequenceString's format only when present.
 */
package mozilla.appservices.syncmanager

import java.nio.ByteBuffer

public object FfiConverterOptionalSequenceString: FfiConverterRustBuffer<List<String>?> {
    override fun read(buffer: ByteBuffer): List<String>? {
        // Any nonzero tag is read as present, not just 1.
        if (buffer.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceString.read(buffer)
    }

    override fun allocationSize(value: List<String>?): Long {
        if (value == null) {
            return 1
        } else {
            return 1 + FfiConverterSequenceString.allocationSize(value)
        }
    }

    override fun write(value: List<String>?, buffer: ByteBuffer) {
        if (value == null) {
            buffer.put(0)
        } else {
            buffer.put(1)
            FfiConverterSequenceString.write(value, buffer)
        }
    }
}
