/*
 * Converts NumeratorMetric to and from a JNA pointer. Buffer writes store Pointer.nativeValue of
 * the lowered pointer as a long, and buffer reads wrap that long in a new Pointer before lifting.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeNumeratorMetric: FfiConverter<NumeratorMetric, Pointer> {
    override fun lower(value: NumeratorMetric): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): NumeratorMetric {
        return NumeratorMetric(value)
    }

    override fun read(buf: ByteBuffer): NumeratorMetric {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Matches the single long that write stores.
     */
    override fun allocationSize(value: NumeratorMetric) = 8UL

    override fun write(value: NumeratorMetric, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
