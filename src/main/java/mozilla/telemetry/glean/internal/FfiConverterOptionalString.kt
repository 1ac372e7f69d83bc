/*
 * Carries a String that may be null across the buffer as a 0/1 tag byte followed, for non-null
 * values, by FfiConverterString's encoding of the text.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterOptionalString: FfiConverterRustBuffer<String?> {
    override fun read(buffer: ByteBuffer): String? {
        if (buffer.get().toInt() == 0) {
            return null
        }
        return FfiConverterString.read(buffer)
    }

    /**
     * Null costs just the tag; a non-null string costs the tag plus the encoded size that
     * FfiConverterString computes.
     */
    override fun allocationSize(value: String?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterString.allocationSize(value)
        }
    }

    /**
     * The tag byte is written before the string so read can tell null from the first byte alone.
     */
    override fun write(value: String?, buffer: ByteBuffer) {
        if (value == null) {
            buffer.put(0)
        } else {
            buffer.put(1)
            FfiConverterString.write(value, buffer)
        }
    }
}
