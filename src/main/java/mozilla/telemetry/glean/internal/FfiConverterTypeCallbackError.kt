/*
 * Converts CallbackException to and from its variant number.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

/** A flat error: only the i32 variant (1 = UnexpectedException) crosses. */
public object FfiConverterTypeCallbackError : FfiConverterRustBuffer<CallbackException> {
    /**
     * Only variant 1 is known; its message is fixed because no text crosses, and any other number
     * throws.
     */
    override fun read(buf: ByteBuffer): CallbackException =
        when (buf.getInt()) {
            1 -> CallbackException.UnexpectedException("UnexpectedException")
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }

    override fun allocationSize(value: CallbackException) = 4UL

    /**
     * Writes only the variant number, so allocationSize is a constant 4.
     */
    override fun write(value: CallbackException, buf: ByteBuffer) {
        when (value) {
            is CallbackException.UnexpectedException -> buf.putInt(1)
        }
    }
}
