/*
 * Moves MemoryDistributionMetric objects as JNA pointers. read and write go through lift and
 * lower, and carry the pointer's address in the buffer as an 8-byte long.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeMemoryDistributionMetric: FfiConverter<MemoryDistributionMetric, Pointer> {
    /**
     * Each lowering calls uniffiClonePointer, so write also gets its pointer from that call.
     */
    override fun lower(value: MemoryDistributionMetric): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): MemoryDistributionMetric {
        return MemoryDistributionMetric(value)
    }

    override fun read(buf: ByteBuffer): MemoryDistributionMetric {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: MemoryDistributionMetric) = 8UL

    override fun write(value: MemoryDistributionMetric, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
