/*
 * Converts TimespanMetric objects to JNA pointers and back, either directly or as an 8-byte
 * address in a ByteBuffer, where read uses lift and write uses lower.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeTimespanMetric: FfiConverter<TimespanMetric, Pointer> {
    override fun lower(value: TimespanMetric): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): TimespanMetric {
        return TimespanMetric(value)
    }

    /**
     * Rebuilds the Pointer from the stored long and wraps it in a new TimespanMetric through lift.
     */
    override fun read(buf: ByteBuffer): TimespanMetric {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: TimespanMetric) = 8UL

    override fun write(value: TimespanMetric, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
