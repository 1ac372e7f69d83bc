/*
 * Converts an Attachment to and from its byte form. read decodes the five fields in the order the
 * doc comment gives, allocationSize adds up each field's encoded size, and write emits them in the
 * same order. All three must agree, so that read consumes exactly the bytes write produced.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

/**
 * Fields in order: filename, mimetype, location, hash, size.
 */
public object FfiConverterTypeAttachment: FfiConverterRustBuffer<Attachment> {
    override fun read(buf: ByteBuffer): Attachment {
        return Attachment(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    /**
     * The size field always adds a fixed 8 bytes; the four strings add whatever FfiConverterString
     * reports for each.
     */
    override fun allocationSize(value: Attachment) = (
            FfiConverterString.allocationSize(value.filename) +
            FfiConverterString.allocationSize(value.mimetype) +
            FfiConverterString.allocationSize(value.location) +
            FfiConverterString.allocationSize(value.hash) +
            FfiConverterULong.allocationSize(value.size)
    )

    /**
     * This order must match the constructor arguments in read. Swapping two string writes would
     * not fail; it would silently swap those fields on the reading side.
     */
    override fun write(value: Attachment, buf: ByteBuffer) {
            FfiConverterString.write(value.filename, buf)
            FfiConverterString.write(value.mimetype, buf)
            FfiConverterString.write(value.location, buf)
            FfiConverterString.write(value.hash, buf)
            FfiConverterULong.write(value.size, buf)
    }
}
