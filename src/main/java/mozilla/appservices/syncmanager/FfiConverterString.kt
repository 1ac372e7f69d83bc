package mozilla.appservices.syncmanager

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction
import kotlin.text.Charsets

public object FfiConverterString: FfiConverter<String, RustBuffer.ByValue> {
    // Note: we don't inherit from FfiConverterRustBuffer, because we use a
    // special encoding when lowering/lifting.  We can use `RustBuffer.len` to
    // store our length and avoid writing it out to the buffer.
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            val byteArr = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(byteArr)
            // Malformed bytes are replaced here rather than reported, unlike toUtf8.
            return byteArr.toString(Charsets.UTF_8)
        } finally {
            // The buffer is freed whether or not decoding succeeds, so value must not be used
            // after lift.
            RustBuffer.free(value)
        }
    }

    override fun read(buffer: ByteBuffer): String {
        val len = buffer.getInt()
        // len is the UTF-8 byte count that write stored, not the character count.
        val byteArr = ByteArray(len)
        buffer.get(byteArr)
        return byteArr.toString(Charsets.UTF_8)
    }

    // Encodes as UTF-8, failing on malformed input instead of replacing it.
    fun toUtf8(value: String): ByteBuffer {
        return Charsets.UTF_8.newEncoder().run {
            // A lone surrogate makes encode throw instead of producing bytes.
            onMalformedInput(CodingErrorAction.REPORT)
            encode(CharBuffer.wrap(value))
        }
    }

    override fun lower(value: String): RustBuffer.ByValue {
        val byteBuf = toUtf8(value)
        // The encoded buffer starts at position 0, so limit() is its exact byte count.
        val rbuf = RustBuffer.alloc(byteBuf.limit().toLong())
        rbuf.asByteBuffer()!!.put(byteBuf)
        return rbuf
    }

    // We aren't sure exactly how many bytes our string will be once it's UTF-8
    // encoded.  Allocate 3 bytes per unicode codepoint which will always be
    // enough.
    override fun allocationSize(value: String): Long {
        val sizeForLength = 4L
        // value.length counts UTF-16 units. An emoji is 2 units and 4 bytes, so it reserves 4 + 6
        // = 10.
        val sizeForString = value.length.toLong() * 3
        return sizeForLength + sizeForString
    }

    override fun write(value: String, buffer: ByteBuffer) {
        val byteBuf = toUtf8(value)
        // The prefix is the byte count, which read uses to size its array.
        buffer.putInt(byteBuf.limit())
        buffer.put(byteBuf)
    }
}
