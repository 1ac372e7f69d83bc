/*
 * Passes UrlMetric objects over the native boundary as pointers: read and write store them in
 * buffers as 8-byte longs, and lift wraps an incoming pointer.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeUrlMetric : FfiConverter<UrlMetric, Pointer> {
    override fun lower(value: UrlMetric): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): UrlMetric = UrlMetric(value)

    override fun read(buffer: ByteBuffer): UrlMetric {
        // Pointers are read as 8-byte values.
        return lift(Pointer(buffer.getLong()))
    }

    /**
     * Always 8, whatever the value, because only the pointer is stored.
     */
    override fun allocationSize(value: UrlMetric) = 8UL

    override fun write(value: UrlMetric, buffer: ByteBuffer) {
        // Pointers are written as 8-byte values.
        buffer.putLong(Pointer.nativeValue(lower(value)))
    }
}
