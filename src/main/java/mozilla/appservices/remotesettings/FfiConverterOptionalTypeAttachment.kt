/*
 * Nullable attachments use a flag byte: a lone 0 for null, otherwise 1 followed by the
 * FfiConverterTypeAttachment encoding, whose size bound is added to the single flag byte.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeAttachment: FfiConverterRustBuffer<Attachment?> {
    override fun read(buf: ByteBuffer): Attachment? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAttachment.read(buf)
    }

    override fun allocationSize(value: Attachment?): ULong =
        if (value == null) 1UL else 1UL + FfiConverterTypeAttachment.allocationSize(value)

    override fun write(value: Attachment?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeAttachment.write(value, buf)
        }
    }
}
