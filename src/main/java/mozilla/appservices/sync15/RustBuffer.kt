package mozilla.appservices.sync15

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteOrder

/**
 * A byte buffer owned by the native side: its capacity, its used length and a pointer to the data.
 * Other components hand these buffers on (a DeviceType lowered here is passed to fxa_client).
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    /**
     * JNA lays these out in FieldOrder order, which must match the native struct.
     */
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue

    /** Views the used bytes in place, big-endian; null when there is no data. */
    fun asByteBuffer(): java.nio.ByteBuffer? =
        data?.getByteBuffer(0, len)?.also { it.order(ByteOrder.BIG_ENDIAN) }

    companion object {
        /** A buffer of `size` bytes (len == size), all of them the caller's to fill. */
        internal fun alloc(size: ULong = 0UL) =
            uniffiRustCall() { status ->
                UniffiLib.INSTANCE.ffi_sync15_rustbuffer_alloc(size.toLong(), status)
            }.also {
                // Callers write straight through data, so a null pointer is rejected at once.
                if (it.data == null) {
                    throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=$size)")
                }
            }

        /**
         * Only for buffers the native side allocated; a freed buffer must not be read again.
         */
        internal fun free(buf: RustBuffer.ByValue) =
            uniffiRustCall() { status ->
                UniffiLib.INSTANCE.ffi_sync15_rustbuffer_free(buf, status)
            }
    }
}
