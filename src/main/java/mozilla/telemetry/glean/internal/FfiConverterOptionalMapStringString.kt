/*
 * Wraps FfiConverterMapStringString so a map may be absent: a leading byte of 0 marks null, and 1
 * marks that the map's encoding follows.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterOptionalMapStringString: FfiConverterRustBuffer<Map<String, String>?> {
    /**
     * get() consumes the tag and moves the buffer position past it, so the map read starts at the
     * map's first byte.
     */
    override fun read(buffer: ByteBuffer): Map<String, String>? {
        if (buffer.get().toInt() == 0) {
            return null
        }
        return FfiConverterMapStringString.read(buffer)
    }

    /**
     * A null map takes 1 byte; a present one takes that byte plus whatever the map converter
     * reports.
     */
    override fun allocationSize(value: Map<String, String>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterMapStringString.allocationSize(value)
        }
    }

    override fun write(value: Map<String, String>?, buffer: ByteBuffer) {
        if (value == null) {
            buffer.put(0)
        } else {
            buffer.put(1)
            FfiConverterMapStringString.write(value, buffer)
        }
    }
}
