/*
 * Converts RemoteSettings objects to and from the native Pointer that identifies them. lower and
 * lift pass that pointer directly, while write and read store its numeric value in a ByteBuffer as
 * one 8-byte long.
 */
package mozilla.appservices.remotesettings

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeRemoteSettings: FfiConverter<RemoteSettings, Pointer> {

    override fun lower(value: RemoteSettings): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): RemoteSettings {
        return RemoteSettings(value)
    }

    override fun read(buf: ByteBuffer): RemoteSettings {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Fixed at 8 to match the single putLong in write and the getLong in read.
     */
    override fun allocationSize(value: RemoteSettings) = 8UL

    override fun write(value: RemoteSettings, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
