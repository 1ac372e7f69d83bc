package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

/**
 * Variants are a 4-byte Int tag: 1 Prod, 2 Stage, 3 Dev, 4 Custom. Only Custom carries a payload,
 * its url string, right after the tag.
 */
public object FfiConverterTypeRemoteSettingsServer : FfiConverterRustBuffer<RemoteSettingsServer> {
    override fun read(buf: ByteBuffer): RemoteSettingsServer {
        
            // An unknown tag throws instead of defaulting, so an out-of-range value never silently
            // selects Prod or another server.
            return when(buf.getInt()) {
            1 -> RemoteSettingsServer.Prod
            2 -> RemoteSettingsServer.Stage
            3 -> RemoteSettingsServer.Dev
            4 -> RemoteSettingsServer.Custom(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Prod, Stage and Dev take exactly 4 bytes; Custom takes 4 plus the size FfiConverterString
     * reports for url.
     */
    override fun allocationSize(value: RemoteSettingsServer): ULong {
        return when(value) {
            is RemoteSettingsServer.Prod -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is RemoteSettingsServer.Stage -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is RemoteSettingsServer.Dev -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is RemoteSettingsServer.Custom -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.url)
            )
        }
    }

    override fun write(value: RemoteSettingsServer, buf: ByteBuffer) {
        when(value) {
            is RemoteSettingsServer.Prod -> {
                buf.putInt(1)
                Unit
            }
            is RemoteSettingsServer.Stage -> {
                buf.putInt(2)
                Unit
            }
            is RemoteSettingsServer.Dev -> {
                buf.putInt(3)
                Unit
            }
            is RemoteSettingsServer.Custom -> {
                // The tag must precede url, since read picks the variant first and only then reads
                // the string.
                buf.putInt(4)
                FfiConverterString.write(value.url, buf)
                Unit
            }
        }
    }

}
