package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteOrder

/**
 * A byte buffer owned by the native side: its capacity, its current length and its data.
 * Only the native allocator may free it (RustBuffer.free).
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    /**
     * The declarations must follow the FieldOrder above, since JNA lays out the native struct by
     * it.
     */
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue
    class ByReference : RustBuffer(), Structure.ByReference

    /**
     * Copies only the fields, so both structs then point at the same native data and only one may
     * be freed.
     */
    internal fun setValue(other: RustBuffer) {
        this.capacity = other.capacity
        this.len = other.len
        this.data = other.data
    }

    /** A big-endian view of the native bytes, valid until the buffer is freed. */
    fun asByteBuffer(): java.nio.ByteBuffer? {
        this.data?.let {
            return it.getByteBuffer(0, this.len).also {
                it.order(ByteOrder.BIG_ENDIAN)
            }
        }
        // A null data pointer gives null, not an empty buffer.
        return null
    }

    companion object {
        internal fun alloc(size: ULong = 0UL) =
            uniffiRustCall() { status ->
                UniffiLib.INSTANCE.ffi_glean_core_rustbuffer_alloc(size.toLong(), status)
            }.also {
                // Fail at allocation, not later when reads would dereference the null data
                // pointer.
                if (it.data == null) {
                    throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
                }
            }

        /**
         * ULong values are reinterpreted as Long, so sizes above Long.MAX_VALUE turn negative.
         */
        internal fun create(capacity: ULong, len: ULong, data: Pointer?): RustBuffer.ByValue =
            RustBuffer.ByValue().also {
                it.capacity = capacity.toLong()
                it.len = len.toLong()
                it.data = data
            }

        internal fun free(buf: RustBuffer.ByValue) =
            uniffiRustCall() { status ->
                UniffiLib.INSTANCE.ffi_glean_core_rustbuffer_free(buf, status)
            }
    }
}
