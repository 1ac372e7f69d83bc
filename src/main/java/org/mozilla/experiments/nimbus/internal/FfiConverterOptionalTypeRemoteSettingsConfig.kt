/*
 * Writes an optional remote-settings config into a nimbus buffer with the same layout as
 * FfiConverterOptional. One tag byte comes first, 0 for null; a 1 is followed by the config in its
 * own package's record layout.
 */
package org.mozilla.experiments.nimbus.internal

import mozilla.appservices.remotesettings.FfiConverterTypeRemoteSettingsConfig
import mozilla.appservices.remotesettings.RemoteSettingsConfig
import java.nio.ByteBuffer

/**
 * The remote-settings record is written with that package's converter into a nimbus buffer.
 */
public object FfiConverterOptionalTypeRemoteSettingsConfig : FfiConverterRustBuffer<RemoteSettingsConfig?> {
    /**
     * Any non-zero tag byte counts as present, not only 1.
     */
    override fun read(buf: ByteBuffer): RemoteSettingsConfig? =
        if (buf.get().toInt() == 0) null else FfiConverterTypeRemoteSettingsConfig.read(buf)

    override fun allocationSize(value: RemoteSettingsConfig?): ULong =
        if (value == null) 1UL else 1UL + FfiConverterTypeRemoteSettingsConfig.allocationSize(value)

    override fun write(value: RemoteSettingsConfig?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRemoteSettingsConfig.write(value, buf)
        }
    }
}
