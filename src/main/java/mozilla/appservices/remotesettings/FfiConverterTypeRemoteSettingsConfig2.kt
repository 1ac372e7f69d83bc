/*
 * Encodes RemoteSettingsConfig2 as its optional server followed by its optional bucket name. read,
 * write and allocationSize all follow that same order so the bytes line up.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

public object FfiConverterTypeRemoteSettingsConfig2: FfiConverterRustBuffer<RemoteSettingsConfig2> {
    override fun read(buf: ByteBuffer): RemoteSettingsConfig2 {
        // Server is read first because write puts it first.
        return RemoteSettingsConfig2(
            FfiConverterOptionalTypeRemoteSettingsServer.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: RemoteSettingsConfig2) = (
            FfiConverterOptionalTypeRemoteSettingsServer.allocationSize(value.server) +
            FfiConverterOptionalString.allocationSize(value.bucketName)
    )

    override fun write(value: RemoteSettingsConfig2, buf: ByteBuffer) {
            FfiConverterOptionalTypeRemoteSettingsServer.write(value.server, buf)
            FfiConverterOptionalString.write(value.bucketName, buf)
    }
}
