/*
 * Turns PingType objects into JNA pointers and back. In a buffer, the pointer is stored as its
 * 8-byte native address.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypePingType: FfiConverter<PingType, Pointer> {
    override fun lower(value: PingType): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): PingType {
        return PingType(value)
    }

    /**
     * Each read builds a new PingType around the address through lift.
     */
    override fun read(buf: ByteBuffer): PingType {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: PingType) = 8UL

    override fun write(value: PingType, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
