/*
 * Encodes BookmarkPosition as a 4-byte tag. Tag 1 means Specific and is followed by its UInt
 * position; tag 2 means Append and nothing follows it. allocationSize gives the byte count that
 * write will produce.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeBookmarkPosition : FfiConverterRustBuffer<BookmarkPosition> {
    override fun read(buf: ByteBuffer): BookmarkPosition {
        return when(buf.getInt()) {
            1 -> BookmarkPosition.Specific(
                FfiConverterUInt.read(buf),
                )
            // Append carries no data, so only the tag is consumed and the next read starts right
            // after it.
            2 -> BookmarkPosition.Append
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For Append the sum is 0 + 4 = 4 bytes, which matches write putting only the tag.
     */
    override fun allocationSize(value: BookmarkPosition): ULong {
        // Payload size plus 4 bytes for the variant tag.
        return when(value) {
            is BookmarkPosition.Specific -> {
                (
                    FfiConverterUInt.allocationSize(value.pos)
                )
            }
            is BookmarkPosition.Append -> {
                (
                    0UL
                )
            }
        } + 4UL
    }

    override fun write(value: BookmarkPosition, buf: ByteBuffer) {
        when(value) {
            is BookmarkPosition.Specific -> {
                buf.putInt(1)
                FfiConverterUInt.write(value.pos, buf)
                Unit
            }
            is BookmarkPosition.Append -> {
                buf.putInt(2)
                Unit
            }
        }
    }
}
