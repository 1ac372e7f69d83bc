/*
 * Encodes a nullable Long in a RustBuffer as one tag byte, 0 for null or 1 for present, followed
 * by the Long's own encoding only when present.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterOptionalLong: FfiConverterRustBuffer<Long?> {
    override fun allocationSize(value: Long?): ULong {
        if (value === null) {
            return 1UL
        } else {
            return 1UL + FfiConverterLong.allocationSize(value)
        }
    }

    override fun read(buf: ByteBuffer): Long? {
        // Only a 0 tag yields null; any other byte is treated as present, and the tag is consumed
        // before the value is read.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterLong.read(buf)
    }

    override fun write(value: Long?, buf: ByteBuffer) {
        if (value === null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterLong.write(value, buf)
        }
    }
}
