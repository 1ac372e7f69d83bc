/*
 * Handles a nullable list of strings by putting a presence byte before
 * FfiConverterSequenceString's encoding, so null (tag 0) and an empty list (tag 1 plus the list)
 * stay distinct.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterOptionalSequenceString: FfiConverterRustBuffer<List<String>?> {
    override fun read(buffer: ByteBuffer): List<String>? {
        if (buffer.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceString.read(buffer)
    }

    override fun allocationSize(value: List<String>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceString.allocationSize(value)
        }
    }

    /**
     * A null list writes only the 0 byte, and allocationSize reports that same single byte, so the
     * computed size and the bytes written match.
     */
    override fun write(value: List<String>?, buffer: ByteBuffer) {
        if (value == null) {
            buffer.put(0)
        } else {
            buffer.put(1)
            FfiConverterSequenceString.write(value, buffer)
        }
    }
}
