/*
 * Converts a DenominatorMetric to a Pointer and back, and writes or reads that pointer as a single
 * long in a buffer.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeDenominatorMetric: FfiConverter<DenominatorMetric, Pointer> {
    /**
     * lower returns the pointer given by uniffiClonePointer, and write then stores that pointer's
     * numeric address using Pointer.nativeValue.
     */
    override fun lower(value: DenominatorMetric): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): DenominatorMetric {
        return DenominatorMetric(value)
    }

    override fun read(buf: ByteBuffer): DenominatorMetric {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: DenominatorMetric) = 8UL

    override fun write(value: DenominatorMetric, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
