/*
 * Passes PlacesApi objects across the boundary as raw JNA pointers, either directly through lift
 * and lower or inside a buffer as an 8-byte long.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypePlacesApi: FfiConverter<PlacesApi, Pointer> {
    override fun lift(value: Pointer): PlacesApi {
        return PlacesApi(value)
    }

    override fun lower(value: PlacesApi): Pointer {
        return value.uniffiClonePointer()
    }

    override fun read(buf: ByteBuffer): PlacesApi {
        // Pointers are always written as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: PlacesApi) = 8UL

    /**
     * Writes the pointer returned by lower, so uniffiClonePointer is called once for each write.
     */
    override fun write(value: PlacesApi, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
