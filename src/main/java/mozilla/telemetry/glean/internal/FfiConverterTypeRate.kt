/*
 * Encodes a Rate as two Ints, numerator then denominator, and reads them back in that order, with
 * allocationSize summing both Int sizes.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterTypeRate: FfiConverterRustBuffer<Rate> {
    override fun read(buf: ByteBuffer): Rate {
        return Rate(
            numerator = FfiConverterInt.read(buf),
            denominator = FfiConverterInt.read(buf),
        )
    }

    override fun allocationSize(value: Rate) = (
            FfiConverterInt.allocationSize(value.numerator) +
            FfiConverterInt.allocationSize(value.denominator)
    )

    override fun write(value: Rate, buf: ByteBuffer) {
        // Must keep the order read expects, or numerator and denominator swap on the way back.
        FfiConverterInt.write(value.numerator, buf)
        FfiConverterInt.write(value.denominator, buf)
    }
}
