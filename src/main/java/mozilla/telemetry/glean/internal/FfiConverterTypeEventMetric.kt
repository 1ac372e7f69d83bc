/*
 * Moves EventMetric objects across the native boundary as raw pointers: lift and lower convert
 * between the object and a Pointer, while read and write carry that pointer's address as an 8-byte
 * long in a buffer.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import java.nio.ByteBuffer

object FfiConverterTypeEventMetric: FfiConverter<EventMetric, Pointer> {
    override fun lower(value: EventMetric): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): EventMetric {
        return EventMetric(value)
    }

    override fun read(buf: ByteBuffer): EventMetric {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: EventMetric): ULong = 8UL

    override fun write(value: EventMetric, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
