/*
 * Encodes each FxaEvent variant as an i32 tag, numbered 1 to 8, followed by that variant's fields.
 * read, allocationSize and write must agree on every tag and on the order of fields, since nothing
 * else in the bytes marks where one field ends and the next begins.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterTypeFxaEvent : FfiConverterRustBuffer<FxaEvent> {
    /**
     * An unknown tag, including 0, throws rather than picking a variant; the tag is consumed
     * first, then the fields are read in constructor order.
     */
    override fun read(buf: ByteBuffer): FxaEvent = when (buf.getInt()) {
        1 -> FxaEvent.Initialize(FfiConverterTypeDeviceConfig.read(buf))
        2 -> FxaEvent.BeginOAuthFlow(FfiConverterSequenceString.read(buf), FfiConverterString.read(buf))
        // Pairing reads pairingUrl, then scopes, then entrypoint, the same order write uses below.
        3 -> FxaEvent.BeginPairingFlow(
            FfiConverterString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterString.read(buf),
        )
        4 -> FxaEvent.CompleteOAuthFlow(FfiConverterString.read(buf), FfiConverterString.read(buf))
        5 -> FxaEvent.CancelOAuthFlow
        6 -> FxaEvent.CheckAuthorizationStatus
        7 -> FxaEvent.Disconnect
        8 -> FxaEvent.CallGetProfile
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * Each size is 4 bytes for the tag plus the fields' sizes; CancelOAuthFlow,
     * CheckAuthorizationStatus, Disconnect and CallGetProfile carry nothing and fall to the else
     * branch at just 4.
     */
    override fun allocationSize(value: FxaEvent) = when (value) {
        is FxaEvent.Initialize -> 4UL + FfiConverterTypeDeviceConfig.allocationSize(value.deviceConfig)
        is FxaEvent.BeginOAuthFlow -> (
            4UL +
            FfiConverterSequenceString.allocationSize(value.scopes) +
            FfiConverterString.allocationSize(value.entrypoint)
        )
        is FxaEvent.BeginPairingFlow -> (
            4UL +
            FfiConverterString.allocationSize(value.pairingUrl) +
            FfiConverterSequenceString.allocationSize(value.scopes) +
            FfiConverterString.allocationSize(value.entrypoint)
        )
        is FxaEvent.CompleteOAuthFlow -> (
            4UL +
            FfiConverterString.allocationSize(value.code) +
            FfiConverterString.allocationSize(value.state)
        )
        else -> 4UL
    }

    /**
     * Each branch writes the tag first, then the fields in the order read expects; e.g. Disconnect
     * becomes only the i32 7.
     */
    override fun write(value: FxaEvent, buf: ByteBuffer) {
        when (value) {
            is FxaEvent.Initialize -> {
                buf.putInt(1)
                FfiConverterTypeDeviceConfig.write(value.deviceConfig, buf)
            }
            is FxaEvent.BeginOAuthFlow -> {
                buf.putInt(2)
                FfiConverterSequenceString.write(value.scopes, buf)
                FfiConverterString.write(value.entrypoint, buf)
            }
            is FxaEvent.BeginPairingFlow -> {
                buf.putInt(3)
                FfiConverterString.write(value.pairingUrl, buf)
                FfiConverterSequenceString.write(value.scopes, buf)
                FfiConverterString.write(value.entrypoint, buf)
            }
            is FxaEvent.CompleteOAuthFlow -> {
                buf.putInt(4)
                FfiConverterString.write(value.code, buf)
                FfiConverterString.write(value.state, buf)
            }
            is FxaEvent.CancelOAuthFlow -> buf.putInt(5)
            is FxaEvent.CheckAuthorizationStatus -> buf.putInt(6)
            is FxaEvent.Disconnect -> buf.putInt(7)
            is FxaEvent.CallGetProfile -> buf.putInt(8)
        }
    }
}
