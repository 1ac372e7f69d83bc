/*
 * Encodes a nullable string as a one-byte tag followed, only when the tag is nonzero, by the
 * string in FfiConverterString's length-prefixed UTF-8 form.
 */
package mozilla.appservices.syncmanager

import java.nio.ByteBuffer

public object FfiConverterOptionalString: FfiConverterRustBuffer<String?> {
    override fun read(buffer: ByteBuffer): String? {
        if (buffer.get().toInt() == 0) {
            return null
        }
        return FfiConverterString.read(buffer)
    }

    override fun allocationSize(value: String?): Long {
        if (value == null) {
            return 1
        } else {
            // For "ab" the estimate is 1 + 4 + 2*3 = 11 bytes.
            return 1 + FfiConverterString.allocationSize(value)
        }
    }

    override fun write(value: String?, buffer: ByteBuffer) {
        if (value == null) {
            buffer.put(0)
        } else {
            buffer.put(1)
            FfiConverterString.write(value, buffer)
        }
    }
}
