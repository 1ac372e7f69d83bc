/*
 * Moves TimingDistributionMetric handles across the native boundary as raw pointers: lower and
 * write hand out the pointer from uniffiClonePointer, while lift and read wrap an incoming pointer
 * in a new TimingDistributionMetric.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeTimingDistributionMetric : FfiConverter<TimingDistributionMetric, Pointer> {
    override fun lower(value: TimingDistributionMetric): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): TimingDistributionMetric = TimingDistributionMetric(value)

    override fun read(buffer: ByteBuffer): TimingDistributionMetric {
        // Pointers are read as 8-byte values.
        return lift(Pointer(buffer.getLong()))
    }

    /**
     * Fixed at 8 bytes for every value, matching the long that write puts in the buffer.
     */
    override fun allocationSize(value: TimingDistributionMetric) = 8UL

    override fun write(value: TimingDistributionMetric, buffer: ByteBuffer) {
        // Pointers are written as 8-byte values.
        buffer.putLong(Pointer.nativeValue(lower(value)))
    }
}
