package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

/**
 * Moves one Kotlin type across the boundary: lift/lower to and from its FFI form, read/write
 * inside a serialized buffer (big-endian), and the upper bound of bytes write needs.
 */
public interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType

    fun lower(value: KotlinType): FfiType

    fun read(buf: ByteBuffer): KotlinType

    fun allocationSize(value: KotlinType): ULong

    fun write(value: KotlinType, buf: ByteBuffer)

    /** Serializes into a fresh native buffer whose len is the count of bytes written. */
    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue {
        val rbuf = RustBuffer.alloc(allocationSize(value))
        try {
            // The byte buffer is a view of the native memory, so write fills rbuf in place.
            val bbuf = rbuf.data!!.getByteBuffer(0, rbuf.capacity).also {
                // Set explicitly, so every multi-byte value here goes big-endian.
                it.order(java.nio.ByteOrder.BIG_ENDIAN)
            }
            write(value, bbuf)
            // allocationSize is only an upper bound, so len records what write really used.
            rbuf.len = bbuf.position().toLong()
            return rbuf
        } catch (e: Throwable) {
            // Nothing else holds rbuf yet, so it would leak if not freed here.
            RustBuffer.free(rbuf)
            throw e
        }
    }

    /** Reads one value that must fill the buffer exactly, then frees the buffer. */
    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType {
        val byteBuf = rbuf.asByteBuffer()!!
        try {
            val item = read(byteBuf)
            // Leftover bytes mean reader and writer disagree on the layout.
            if (byteBuf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            RustBuffer.free(rbuf)
        }
    }
}
