/*
 * Passes bytes unchanged: lift and lower are identities, and inside a buffer a byte takes one
 * position.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

public object FfiConverterByte : FfiConverter<Byte, Byte> {
    override fun lift(value: Byte): Byte = value

    override fun read(buf: ByteBuffer): Byte = buf.get()

    override fun lower(value: Byte): Byte = value

    override fun allocationSize(value: Byte) = 1UL

    override fun write(value: Byte, buf: ByteBuffer) {
        buf.put(value)
    }
}
