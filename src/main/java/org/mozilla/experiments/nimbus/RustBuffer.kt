/*
 * Mirrors a native byte buffer as a JNA structure with capacity, used length, data pointer and
 * padding. The companion allocates and frees these buffers through native calls wrapped in
 * rustCall.
 */
package org.mozilla.experiments.nimbus

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * JNA lays fields out in this order, so it must match the native struct.
 */
@Structure.FieldOrder("capacity", "len", "data", "padding")
internal open class RustBuffer : Structure() {
    @JvmField var capacity: Int = 0
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null
    @JvmField var padding: Long = 0

    fun asByteBuffer(): ByteBuffer? {
        // Views only the len used bytes, not the full capacity; a null data pointer yields null.
        val bbuf = this.data?.getByteBuffer(0, this.len.toLong())
        if (bbuf != null) {
            return bbuf.order(ByteOrder.BIG_ENDIAN)
        } else {
            return null
        }
    }

    internal class ByValue : RustBuffer(), Structure.ByValue

    companion object {
        /**
         * The !! turns a null native result into a NullPointerException.
         */
        internal fun alloc(size: Int): RustBuffer.ByValue {
            return rustCall { err ->
                _UniFFILib.INSTANCE.ffi_nimbus_38e_rustbuffer_alloc(size, err)
            }!!
        }

        internal fun free(buf: RustBuffer.ByValue) {
            rustCall { err ->
                _UniFFILib.INSTANCE.ffi_nimbus_38e_rustbuffer_free(buf, err)
            }
        }
    }
}
