/*
 * Maps an optional Rate to a flag byte plus, when non-null, the bytes from FfiConverterTypeRate;
 * allocationSize reports 1 for null and 1 more than the inner size otherwise.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeRate : FfiConverterRustBuffer<Rate?> {
    override fun allocationSize(value: Rate?): ULong =
        if (value == null) {
            1UL
        } else {
            1UL + FfiConverterTypeRate.allocationSize(value)
        }

    override fun read(buf: ByteBuffer): Rate? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRate.read(buf)
    }

    override fun write(
        value: Rate?,
        buf: ByteBuffer,
    ) {
        if (value == null) {
            buf.put(0)
        } else {
            // The flag is written before the value so that read can test it first.
            buf.put(1)
            FfiConverterTypeRate.write(
                value,
                buf,
            )
        }
    }
}
