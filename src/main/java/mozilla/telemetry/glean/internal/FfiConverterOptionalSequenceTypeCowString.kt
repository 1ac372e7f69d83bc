/*
 * Maps a nullable List<String> to a presence byte, 0 for null and 1 for present, followed when
 * present by FfiConverterSequenceTypeCowString's encoding of the list.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterOptionalSequenceTypeCowString: FfiConverterRustBuffer<List<String>?> {
    override fun read(buffer: ByteBuffer): List<String>? {
        // A 0 tag returns null without reading further bytes; any other tag hands the rest of the
        // buffer to the sequence converter.
        if (buffer.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeCowString.read(buffer)
    }

    override fun allocationSize(value: List<String>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypeCowString.allocationSize(value)
        }
    }

    /**
     * The tag goes first and the list second, the order read expects.
     */
    override fun write(value: List<String>?, buffer: ByteBuffer) {
        if (value == null) {
            buffer.put(0)
        } else {
            buffer.put(1)
            FfiConverterSequenceTypeCowString.write(value, buffer)
        }
    }
}
