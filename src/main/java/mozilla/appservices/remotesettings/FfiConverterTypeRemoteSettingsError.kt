package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

/**
 * Each variant is a 4-byte Int tag (1 Network, 2 Backoff, 3 Other) followed by its single field;
 * tags in read and write must stay paired.
 */
public object FfiConverterTypeRemoteSettingsError : FfiConverterRustBuffer<RemoteSettingsException> {
    override fun read(buf: ByteBuffer): RemoteSettingsException {
        
            // Any tag outside 1..3 means the buffer and this converter disagree, so reading stops
            // with an exception rather than guessing a variant.
            return when(buf.getInt()) {
            1 -> RemoteSettingsException.Network(
                FfiConverterString.read(buf),
                )
            2 -> RemoteSettingsException.Backoff(
                FfiConverterULong.read(buf),
                )
            3 -> RemoteSettingsException.Other(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * For example, Backoff is 4 bytes of tag plus whatever FfiConverterULong.allocationSize
     * reports for seconds.
     */
    override fun allocationSize(value: RemoteSettingsException): ULong {
        return when(value) {
            is RemoteSettingsException.Network -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.reason)
            )
            is RemoteSettingsException.Backoff -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterULong.allocationSize(value.seconds)
            )
            is RemoteSettingsException.Other -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.reason)
            )
        }
    }

    override fun write(value: RemoteSettingsException, buf: ByteBuffer) {
        when(value) {
            is RemoteSettingsException.Network -> {
                // Tag values are part of the wire format; renumbering one without the matching
                // read branch breaks decoding.
                buf.putInt(1)
                FfiConverterString.write(value.reason, buf)
                Unit
            }
            is RemoteSettingsException.Backoff -> {
                buf.putInt(2)
                FfiConverterULong.write(value.seconds, buf)
                Unit
            }
            is RemoteSettingsException.Other -> {
                buf.putInt(3)
                FfiConverterString.write(value.reason, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }

}
