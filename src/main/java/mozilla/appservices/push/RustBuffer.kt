/*
 * Mirrors a Rust-owned buffer as a JNA structure, so the field order capacity, len, data must
 * match the native layout. alloc asks the Rust library for a buffer and throws if it comes back
 * without data, create wraps given fields without allocating anything, and free hands a buffer
 * back to Rust. asByteBuffer gives a big-endian view of the filled bytes.
 */
package mozilla.appservices.push

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteOrder

/**
 * This is a helper for safely working with byte buffers returned from the Rust code.
 * A rust-owned buffer is represented by its capacity, its current length, and a
 * pointer to the underlying data.
 *
 * @suppress
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue
    class ByReference : RustBuffer(), Structure.ByReference

    /**
     * Copies all three fields, so both structures then describe the same native memory.
     */
    internal fun setValue(other: RustBuffer) {
        this.capacity = other.capacity
        this.len = other.len
        this.data = other.data
    }

    fun asByteBuffer(): java.nio.ByteBuffer? {
        this.data?.let {
            // Views only len bytes from offset 0, not the whole capacity.
            return it.getByteBuffer(0, this.len.toLong()).also {
                it.order(ByteOrder.BIG_ENDIAN)
            }
        }
        // A buffer with no data pointer yields null, not an empty ByteBuffer.
        return null
    }

    companion object {
        internal fun alloc(size: ULong = 0UL) =
            uniffiRustCall() { status ->
                UniffiLib.INSTANCE.ffi_push_rustbuffer_alloc(size.toLong(), status)
            }.also {
                if(it.data == null) {
                    throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
                }
            }

        internal fun create(capacity: ULong, len: ULong, data: Pointer?): RustBuffer.ByValue =
            RustBuffer.ByValue().also {
                it.capacity = capacity.toLong()
                it.len = len.toLong()
                it.data = data
            }

        internal fun free(buf: RustBuffer.ByValue) =
            uniffiRustCall() { status ->
                UniffiLib.INSTANCE.ffi_push_rustbuffer_free(buf, status)
            }
    }
}
