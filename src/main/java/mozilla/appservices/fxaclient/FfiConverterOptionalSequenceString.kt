/*
 * Wraps the list-of-strings encoding in an optional one: a leading tag byte of 0 means null, and 1
 * means a list follows in the sequence converter's format.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterOptionalSequenceString: FfiConverterRustBuffer<kotlin.collections.List<kotlin.String>?> {
    override fun allocationSize(value: kotlin.collections.List<kotlin.String>?): ULong {
        if (value === null) {
            return 1UL
        } else {
            // The tag byte is added to the list's own size, so an empty list takes 1 + 4 = 5 bytes
            // while null takes 1.
            return 1UL + FfiConverterSequenceString.allocationSize(value)
        }
    }

    override fun read(buf: ByteBuffer): kotlin.collections.List<kotlin.String>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceString.read(buf)
    }

    override fun write(value: kotlin.collections.List<kotlin.String>?, buf: ByteBuffer) {
        if (value === null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceString.write(value, buf)
        }
    }
}
