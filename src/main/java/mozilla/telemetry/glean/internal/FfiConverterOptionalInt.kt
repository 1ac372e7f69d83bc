/*
 * Serializes a nullable Int as a tag byte, where 0 means null and 1 means a value follows, and
 * leaves the value itself to FfiConverterInt.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterOptionalInt : FfiConverterRustBuffer<Int?> {
    override fun read(buffer: ByteBuffer): Int? {
        if (buffer.get().toInt() == 0) {
            return null
        }
        return FfiConverterInt.read(buffer)
    }

    /**
     * Null needs only the tag byte, so its size is 1; otherwise the tag adds 1 to the Int's own
     * size.
     */
    override fun allocationSize(value: Int?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterInt.allocationSize(value)
        }
    }

    override fun write(value: Int?, buffer: ByteBuffer) {
        if (value == null) {
            buffer.put(0)
        } else {
            buffer.put(1)
            FfiConverterInt.write(value, buffer)
        }
    }
}
