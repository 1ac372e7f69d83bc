package org.mozilla.experiments.nimbus

import java.nio.ByteBuffer
import java.nio.ByteOrder

// This is a helper for safely working with byte buffers returned from the Rust code.
// A rust-owned buffer is represented by its capacity, its current length, and a
// pointer to the underlying data.

internal class RustBufferBuilder() {
    // Each RustBufferBuilder manages a single ByteBuffer over a single RustBuffer.
    // We use `setRustBuffer` to reset them to a new one.
    private var rbuf = RustBuffer.ByValue()
    private var bbuf: ByteBuffer? = null

    init {
        val initial = RustBuffer.alloc(16)
        // len is forced to 0 so that setRustBuffer starts writing at position 0.
        initial.writeField("len", 0)
        setRustBuffer(initial)
    }

    // Finalize the serialization process and return a RustBuffer.
    // The builder can no longer be used after calling this method, you should
    // create a new one if you require more elements.
    fun finalize(): RustBuffer.ByValue {
        val ret = rbuf
        val bbuf = this.bbuf!!
        // len becomes the number of bytes written so far.
        ret.writeField("len", bbuf.position())

        // This reset the builder to a safe state,
        // so that trying to use it will fail instead of
        // causing memory errors.
        setRustBuffer(RustBuffer.ByValue())
        return ret
    }

    fun putByte(b: Byte) {
        reserve(1) { bbuf -> bbuf.put(b) }
    }

    fun putInt(i: Int) {
        reserve(4) { bbuf -> bbuf.putInt(i) }
    }

    fun put(bs: ByteArray) {
        reserve(bs.size) { bbuf -> bbuf.put(bs) }
    }

    internal fun reserve(i: Int, write: (ByteBuffer) -> Unit) {
        val bbuf = this.bbuf!!
        // Grows only when this write would overflow. With a capacity of 16, writing a 4-byte int
        // at position 14 gives 18 > 16 and triggers a reserve.
        if (bbuf.position() + i > rbuf.capacity) {
            val bbuf0 = this.bbuf!!
            // setRustBuffer positions the returned buffer at its len, so len must hold the bytes
            // written so far.
            rbuf.writeField("len", bbuf0.position())
            val ret = rustCall { status ->
                _UniFFILib.INSTANCE.ffi_nimbus_38e_rustbuffer_reserve(rbuf, i, status)
            }!!
            setRustBuffer(ret)
        }
        // Re-read after a possible reserve, since setRustBuffer may have replaced bbuf.
        write(this.bbuf!!)
    }

    internal fun setRustBuffer(newRbuf: RustBuffer.ByValue) {
        rbuf = newRbuf
        val bbuf = newRbuf.data?.let { data ->
            data
                .getByteBuffer(0, newRbuf.capacity.toLong())?.also {
                    it.order(ByteOrder.BIG_ENDIAN)
                    it.position(newRbuf.len)
                }
        }
        this.bbuf = bbuf
    }
}
