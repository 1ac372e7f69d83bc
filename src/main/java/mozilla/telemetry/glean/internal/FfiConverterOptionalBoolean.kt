/*
 * Encodes a nullable Boolean as a one-byte presence tag, 0 for null and 1 for a value, followed by
 * the value as FfiConverterBoolean encodes it.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterOptionalBoolean : FfiConverterRustBuffer<Boolean?> {
    override fun read(buffer: ByteBuffer): Boolean? {
        // Any tag other than 0 counts as present, so the value is read from the bytes right after
        // the tag.
        if (buffer.get().toInt() == 0) {
            return null
        }
        return FfiConverterBoolean.read(buffer)
    }

    override fun allocationSize(value: Boolean?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterBoolean.allocationSize(value)
        }
    }

    override fun write(value: Boolean?, buffer: ByteBuffer) {
        if (value == null) {
            buffer.put(0)
        } else {
            buffer.put(1)
            FfiConverterBoolean.write(value, buffer)
        }
    }
}
