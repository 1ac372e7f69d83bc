/*
 * Nullable server values use a flag byte: a lone 0 for null, otherwise 1 and then the
 * FfiConverterTypeRemoteSettingsServer encoding. Reading treats any nonzero flag as present, and
 * the size bound adds one byte for the flag.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeRemoteSettingsServer: FfiConverterRustBuffer<RemoteSettingsServer?> {
    override fun read(buf: ByteBuffer): RemoteSettingsServer? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRemoteSettingsServer.read(buf)
    }

    override fun allocationSize(value: RemoteSettingsServer?): ULong =
        if (value == null) 1UL else 1UL + FfiConverterTypeRemoteSettingsServer.allocationSize(value)

    override fun write(value: RemoteSettingsServer?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRemoteSettingsServer.write(value, buf)
        }
    }
}
