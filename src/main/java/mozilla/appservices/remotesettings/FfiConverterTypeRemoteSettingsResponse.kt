/*
 * Encodes a RemoteSettingsResponse as its record sequence followed by a lastModified value, and
 * reads them back in the same order.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

public object FfiConverterTypeRemoteSettingsResponse: FfiConverterRustBuffer<RemoteSettingsResponse> {
    override fun read(buf: ByteBuffer): RemoteSettingsResponse {
        // The record sequence is read first, so lastModified is reached only after the sequence
        // converter has consumed all record bytes.
        return RemoteSettingsResponse(
            FfiConverterSequenceTypeRemoteSettingsRecord.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    /**
     * Must cover the same two fields that write emits so the buffer is large enough.
     */
    override fun allocationSize(value: RemoteSettingsResponse) = (
            FfiConverterSequenceTypeRemoteSettingsRecord.allocationSize(value.records) +
            FfiConverterULong.allocationSize(value.lastModified)
    )

    override fun write(value: RemoteSettingsResponse, buf: ByteBuffer) {
            FfiConverterSequenceTypeRemoteSettingsRecord.write(value.records, buf)
            FfiConverterULong.write(value.lastModified, buf)
    }
}
