/*
 * Reads and writes a nullable Datetime as a presence byte followed, when the value is present, by
 * the FfiConverterTypeDatetime encoding.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeDatetime: FfiConverterRustBuffer<Datetime?> {
    /**
     * A 0 tag returns null after consuming only that byte, so the buffer position advances by one.
     */
    override fun read(buffer: ByteBuffer): Datetime? {
        if (buffer.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeDatetime.read(buffer)
    }

    override fun allocationSize(value: Datetime?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeDatetime.allocationSize(value)
        }
    }

    /**
     * Mirrors read: it writes 0 for null, or 1 followed by the Datetime through
     * FfiConverterTypeDatetime.
     */
    override fun write(value: Datetime?, buffer: ByteBuffer) {
        if (value == null) {
            buffer.put(0)
        } else {
            buffer.put(1)
            FfiConverterTypeDatetime.write(value, buffer)
        }
    }
}
