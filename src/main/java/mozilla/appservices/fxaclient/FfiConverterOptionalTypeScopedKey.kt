/*
 * Reads and writes an optional ScopedKey with a leading byte, 0 for null or 1 for a key that
 * follows in the inner converter's format.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeScopedKey: FfiConverterRustBuffer<ScopedKey?> {
    override fun allocationSize(value: ScopedKey?): ULong {
        if (value === null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeScopedKey.allocationSize(value)
        }
    }

    override fun read(buf: ByteBuffer): ScopedKey? {
        // The tag byte is consumed even when null is returned, leaving the buffer positioned at
        // the next field.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeScopedKey.read(buf)
    }

    override fun write(value: ScopedKey?, buf: ByteBuffer) {
        if (value === null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeScopedKey.write(value, buf)
        }
    }
}
