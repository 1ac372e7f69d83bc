/*
 * Maps UByte to the signed Byte used on the native side, keeping the same bit pattern.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterUByte: FfiConverter<UByte, Byte> {
    override fun lift(value: Byte): UByte {
        return value.toUByte()
    }

    override fun read(buffer: ByteBuffer): UByte {
        return lift(buffer.get())
    }

    /**
     * For example, 200u becomes byte -56, and lift turns -56 back into 200u.
     */
    override fun lower(value: UByte): Byte {
        return value.toByte()
    }

    override fun allocationSize(value: UByte) = 1UL

    override fun write(value: UByte, buffer: ByteBuffer) {
        buffer.put(value.toByte())
    }
}
