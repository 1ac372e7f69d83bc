/*
 * Serializes a RemoteSettingsConfig into a ByteBuffer field by field and rebuilds it from one,
 * handing each field to its own converter. allocationSize, write and read must visit
 * collectionName, bucketName, serverUrl and server in that order. The buffer holds no field names,
 * so a mismatch would shift every later field.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

public object FfiConverterTypeRemoteSettingsConfig: FfiConverterRustBuffer<RemoteSettingsConfig> {
    override fun read(buf: ByteBuffer): RemoteSettingsConfig {
        // Arguments are positional, so their order must match both write and the constructor's
        // parameter order.
        return RemoteSettingsConfig(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeRemoteSettingsServer.read(buf),
        )
    }

    /**
     * Sum of each field's encoded size, used to size the buffer before write fills it.
     */
    override fun allocationSize(value: RemoteSettingsConfig) = (
            FfiConverterString.allocationSize(value.collectionName) +
            FfiConverterOptionalString.allocationSize(value.bucketName) +
            FfiConverterOptionalString.allocationSize(value.serverUrl) +
            FfiConverterOptionalTypeRemoteSettingsServer.allocationSize(value.server)
    )

    override fun write(value: RemoteSettingsConfig, buf: ByteBuffer) {
            FfiConverterString.write(value.collectionName, buf)
            FfiConverterOptionalString.write(value.bucketName, buf)
            FfiConverterOptionalString.write(value.serverUrl, buf)
            FfiConverterOptionalTypeRemoteSettingsServer.write(value.server, buf)
    }
}
