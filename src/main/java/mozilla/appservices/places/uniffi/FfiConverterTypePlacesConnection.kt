/*
 * Passes PlacesConnection objects across the boundary as raw JNA pointers, either directly through
 * lift and lower or inside a buffer as an 8-byte long, the same scheme as the PlacesApi converter.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypePlacesConnection: FfiConverter<PlacesConnection, Pointer> {
    override fun lift(value: Pointer): PlacesConnection {
        return PlacesConnection(value)
    }

    override fun lower(value: PlacesConnection): Pointer {
        return value.uniffiClonePointer()
    }

    override fun read(buf: ByteBuffer): PlacesConnection {
        // Pointers are always written as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: PlacesConnection) = 8UL

    /**
     * Goes through lower, so uniffiClonePointer is called once for each write.
     */
    override fun write(value: PlacesConnection, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
