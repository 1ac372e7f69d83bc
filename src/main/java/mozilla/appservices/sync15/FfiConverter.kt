package mozilla.appservices.sync15

import java.nio.ByteBuffer

/**
 * Moves a Kotlin value across the FFI: lift/lower for a top-level argument or result, read/write
 * for a value inside a buffer, allocationSize for the most bytes write may use.
 */
public interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType

    fun lower(value: KotlinType): FfiType

    fun read(buf: ByteBuffer): KotlinType

    fun allocationSize(value: KotlinType): ULong

    fun write(value: KotlinType, buf: ByteBuffer)

    /** Writes the value into a new buffer, which the native side then owns. */
    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue {
        // The capacity is allocationSize's upper bound, so write must never exceed it.
        val rbuf = RustBuffer.alloc(allocationSize(value))
        try {
            val bbuf = rbuf.asByteBuffer()!!
            write(value, bbuf)
            // len records only the bytes write produced, which can be fewer than capacity.
            rbuf.len = bbuf.position().toLong()
            return rbuf
        } catch (e: Throwable) {
            // Until it is returned the buffer belongs to no one, so a failed write frees it here.
            RustBuffer.free(rbuf)
            throw e
        }
    }

    /** Reads the value out of a native buffer and frees it. */
    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType {
        val byteBuf = rbuf.asByteBuffer()!!
        try {
            val item = read(byteBuf)
            // Leftover bytes mean the reader and writer disagree on the layout.
            if (byteBuf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            RustBuffer.free(rbuf)
        }
    }
}
