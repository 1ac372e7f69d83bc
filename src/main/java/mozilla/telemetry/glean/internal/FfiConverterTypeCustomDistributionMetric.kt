/*
 * Moves a CustomDistributionMetric through a buffer as its pointer address, using the same 8-byte
 * long for read and write and a fixed allocationSize to match.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeCustomDistributionMetric: FfiConverter<CustomDistributionMetric, Pointer> {
    override fun lower(value: CustomDistributionMetric): Pointer = value.uniffiClonePointer()

    /**
     * Wraps whatever address it gets in a new CustomDistributionMetric; read calls this right
     * after taking the long from the buffer.
     */
    override fun lift(value: Pointer): CustomDistributionMetric {
        return CustomDistributionMetric(value)
    }

    override fun read(buf: ByteBuffer): CustomDistributionMetric {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: CustomDistributionMetric) = 8UL

    override fun write(value: CustomDistributionMetric, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
