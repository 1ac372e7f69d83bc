package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteOrder

/**
 * This is a helper for safely working with byte buffers returned from the Rust code.
 * A rust-owned buffer is represented by its capacity, its current length, and a
 * pointer to the underlying data.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    /**
     * FieldOrder, not declaration order, sets the native layout, which must match the native
     * struct: capacity, len, then data.
     */
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue

    /** Fills an out-parameter buffer that native code passed by pointer. */
    internal fun setValue(other: RustBuffer) {
        this.capacity = other.capacity
        this.len = other.len
        this.data = other.data
    }

    fun asByteBuffer(): java.nio.ByteBuffer? {
        this.data?.let {
            // The view covers only len bytes, not the whole capacity; a buffer with no data
            // pointer gives null.
            return it.getByteBuffer(0, this.len).also {
                // Values must be read in the byte order they were written in, or every multi-byte
                // value is misread.
                it.order(ByteOrder.BIG_ENDIAN)
            }
        }
        return null
    }

    companion object {
        internal fun alloc(size: ULong = 0UL) =
            uniffiRustCall() { status ->
                UniffiLib.INSTANCE.ffi_nimbus_rustbuffer_alloc(size.toLong(), status)
            }.also {
                // Even a zero-size allocation must come back with a data pointer, or this throws.
                if(it.data == null) {
                    throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
                }
            }

        /**
         * The buffer's memory is gone after this call, so buf must not be read again.
         */
        internal fun free(buf: RustBuffer.ByValue) =
            uniffiRustCall() { status ->
                UniffiLib.INSTANCE.ffi_nimbus_rustbuffer_free(buf, status)
            }
    }
}
