/*
 * Passes a Long through unchanged at the top level; inside a buffer it takes 8 bytes, in whatever
 * byte order the buffer is set to.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

/** A Long crosses as a big-endian i64. */
public object FfiConverterLong : FfiConverter<Long, Long> {
    override fun lift(value: Long): Long = value

    override fun read(buf: ByteBuffer): Long = buf.getLong()

    override fun lower(value: Long): Long = value

    override fun allocationSize(value: Long) = 8UL

    override fun write(value: Long, buf: ByteBuffer) {
        buf.putLong(value)
    }
}
