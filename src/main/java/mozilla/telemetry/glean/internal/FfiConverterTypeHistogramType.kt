/*
 * Encodes HistogramType as a 4-byte int equal to its ordinal plus one.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

object FfiConverterTypeHistogramType: FfiConverterRustBuffer<HistogramType> {
    override fun read(buf: ByteBuffer): HistogramType = try {
        // A read of 0 gives index -1 and a value above the constant count overruns the array; both
        // become a RuntimeException.
        HistogramType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: HistogramType) = 4UL

    override fun write(value: HistogramType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
