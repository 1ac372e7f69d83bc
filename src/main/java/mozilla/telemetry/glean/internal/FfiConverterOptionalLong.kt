/*
 * Reads and writes a nullable Long behind a presence tag byte, handing the value to
 * FfiConverterLong when it is present.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterOptionalLong : FfiConverterRustBuffer<Long?> {
    override fun read(buffer: ByteBuffer): Long? {
        if (buffer.get().toInt() == 0) {
            return null
        }
        return FfiConverterLong.read(buffer)
    }

    override fun allocationSize(value: Long?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterLong.allocationSize(value)
        }
    }

    /**
     * The tag is written before the value because read consumes the tag first and expects the
     * value right after it; null writes one byte only.
     */
    override fun write(value: Long?, buffer: ByteBuffer) {
        if (value == null) {
            buffer.put(0)
        } else {
            buffer.put(1)
            FfiConverterLong.write(value, buffer)
        }
    }
}
