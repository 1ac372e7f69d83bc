/*
 * Maps RemoteSettingsClient to and from a native Pointer. read and write go through lift and
 * lower, storing the pointer's numeric value in the ByteBuffer as an 8-byte long.
 */
package mozilla.appservices.remotesettings

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeRemoteSettingsClient: FfiConverter<RemoteSettingsClient, Pointer> {

    override fun lower(value: RemoteSettingsClient): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): RemoteSettingsClient {
        return RemoteSettingsClient(value)
    }

    override fun read(buf: ByteBuffer): RemoteSettingsClient {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Always 8, the byte count of the Long that write puts and read takes.
     */
    override fun allocationSize(value: RemoteSettingsClient) = 8UL

    override fun write(value: RemoteSettingsClient, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
