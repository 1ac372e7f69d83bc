/*
 * Wraps FfiConverterTimestamp with a one-byte null tag: write emits 0 for null, or 1 followed by
 * the timestamp, and read returns null on a 0 tag and otherwise hands the rest of the buffer to
 * the timestamp reader.
 */
package mozilla.appservices.syncmanager

import java.nio.ByteBuffer
import java.time.Instant

public object FfiConverterOptionalTimestamp: FfiConverterRustBuffer<Instant?> {
    override fun read(buffer: ByteBuffer): Instant? {
        if (buffer.get().toInt() == 0) {
            return null
        }
        return FfiConverterTimestamp.read(buffer)
    }

    override fun allocationSize(value: Instant?): Long {
        if (value == null) {
            return 1
        } else {
            return 1 + FfiConverterTimestamp.allocationSize(value)
        }
    }

    override fun write(value: Instant?, buffer: ByteBuffer) {
        if (value == null) {
            buffer.put(0)
        } else {
            buffer.put(1)
            FfiConverterTimestamp.write(value, buffer)
        }
    }
}
