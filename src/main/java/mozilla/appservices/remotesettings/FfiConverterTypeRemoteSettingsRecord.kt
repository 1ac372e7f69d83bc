/*
 * Encodes a RemoteSettingsRecord as id, lastModified, deleted flag, optional attachment and fields
 * object, one after another with no separators. Each part's own converter decides its byte layout,
 * and read must consume the parts in exactly the order write produces them.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

public object FfiConverterTypeRemoteSettingsRecord: FfiConverterRustBuffer<RemoteSettingsRecord> {
    override fun read(buf: ByteBuffer): RemoteSettingsRecord {
        // Positional arguments follow the write order. Swapping two would hand a value to the
        // wrong parameter or misparse the rest of the buffer.
        return RemoteSettingsRecord(
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeAttachment.read(buf),
            FfiConverterTypeRsJsonObject.read(buf),
        )
    }

    /**
     * Total bytes write will use, summed from each field's converter.
     */
    override fun allocationSize(value: RemoteSettingsRecord) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterULong.allocationSize(value.lastModified) +
            FfiConverterBoolean.allocationSize(value.deleted) +
            FfiConverterOptionalTypeAttachment.allocationSize(value.attachment) +
            FfiConverterTypeRsJsonObject.allocationSize(value.fields)
    )

    override fun write(value: RemoteSettingsRecord, buf: ByteBuffer) {
            FfiConverterString.write(value.id, buf)
            FfiConverterULong.write(value.lastModified, buf)
            FfiConverterBoolean.write(value.deleted, buf)
            FfiConverterOptionalTypeAttachment.write(value.attachment, buf)
            FfiConverterTypeRsJsonObject.write(value.fields, buf)
    }
}
