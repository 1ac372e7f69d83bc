/*
 * Encodes a nullable UInt as a tag byte, 0 for null and 1 otherwise, followed by
 * FfiConverterUInt's bytes when present.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterOptionalUInt : FfiConverterRustBuffer<UInt?> {
    override fun allocationSize(value: UInt?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // One byte for the tag plus whatever FfiConverterUInt needs for the number.
            return 1UL + FfiConverterUInt.allocationSize(value)
        }
    }

    override fun read(buf: ByteBuffer): UInt? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterUInt.read(buf)
    }

    override fun write(value: UInt?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterUInt.write(value, buf)
        }
    }
}
