/*
 * Lets a DatetimeMetric cross the native boundary as a Pointer, and stores that pointer in a
 * buffer as an 8-byte long.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeDatetimeMetric: FfiConverter<DatetimeMetric, Pointer> {
    override fun lower(value: DatetimeMetric): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): DatetimeMetric {
        return DatetimeMetric(value)
    }

    override fun read(buf: ByteBuffer): DatetimeMetric {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * This is fixed at 8 to match the putLong in write and the getLong in read, whatever the
     * metric holds.
     */
    override fun allocationSize(value: DatetimeMetric) = 8UL

    override fun write(value: DatetimeMetric, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
