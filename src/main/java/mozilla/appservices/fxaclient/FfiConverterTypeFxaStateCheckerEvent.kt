/*
 * Converts FxaStateCheckerEvent values to and from a byte buffer. Each value is a 4-byte integer
 * tag from 1 to 11 in declaration order, followed by the payload of the variants that carry one.
 * read turns the tag back into a variant and decodes its field through the matching converter.
 * allocationSize reports the bytes that write will put, and write emits the tag and then the
 * field. All three methods must pair each variant with the same tag and the same field converter,
 * or a buffer written by one side is misread by the other.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterTypeFxaStateCheckerEvent : FfiConverterRustBuffer<FxaStateCheckerEvent> {
    /**
     * Any tag outside 1..11, including 0 or a negative number, falls through to the exception. A
     * new variant needs its own branch here, in allocationSize and in write.
     */
    override fun read(buf: ByteBuffer): FxaStateCheckerEvent = when(buf.getInt()) {
        1 -> FxaStateCheckerEvent.GetAuthStateSuccess(
            FfiConverterTypeFxaRustAuthState.read(buf),
            )
        2 -> FxaStateCheckerEvent.BeginOAuthFlowSuccess(
            FfiConverterString.read(buf),
            )
        3 -> FxaStateCheckerEvent.BeginPairingFlowSuccess(
            FfiConverterString.read(buf),
            )
        // Tags 4, 5, 6 and 8 to 11 carry no payload, so only the tag is consumed and the next
        // value starts right after it.
        4 -> FxaStateCheckerEvent.CompleteOAuthFlowSuccess
        5 -> FxaStateCheckerEvent.InitializeDeviceSuccess
        6 -> FxaStateCheckerEvent.EnsureDeviceCapabilitiesSuccess
        // The active flag is decoded with FfiConverterBoolean, the same converter that write and
        // allocationSize use for this field.
        7 -> FxaStateCheckerEvent.CheckAuthorizationStatusSuccess(
            FfiConverterBoolean.read(buf),
            )
        8 -> FxaStateCheckerEvent.DisconnectSuccess
        9 -> FxaStateCheckerEvent.GetProfileSuccess
        10 -> FxaStateCheckerEvent.CallError
        11 -> FxaStateCheckerEvent.EnsureCapabilitiesAuthError
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    // Each variant is prefixed with a 4-byte discriminant.
    override fun allocationSize(value: FxaStateCheckerEvent) = when(value) {
        is FxaStateCheckerEvent.GetAuthStateSuccess -> (
            4UL +
            FfiConverterTypeFxaRustAuthState.allocationSize(value.authState)
        )
        is FxaStateCheckerEvent.BeginOAuthFlowSuccess -> (
            4UL +
            FfiConverterString.allocationSize(value.oauthUrl)
        )
        is FxaStateCheckerEvent.BeginPairingFlowSuccess -> (
            4UL +
            FfiConverterString.allocationSize(value.oauthUrl)
        )
        is FxaStateCheckerEvent.CompleteOAuthFlowSuccess -> 4UL
        is FxaStateCheckerEvent.InitializeDeviceSuccess -> 4UL
        is FxaStateCheckerEvent.EnsureDeviceCapabilitiesSuccess -> 4UL
        is FxaStateCheckerEvent.CheckAuthorizationStatusSuccess -> (
            4UL +
            FfiConverterBoolean.allocationSize(value.active)
        )
        is FxaStateCheckerEvent.DisconnectSuccess -> 4UL
        is FxaStateCheckerEvent.GetProfileSuccess -> 4UL
        is FxaStateCheckerEvent.CallError -> 4UL
        is FxaStateCheckerEvent.EnsureCapabilitiesAuthError -> 4UL
    }

    /**
     * Each relative put advances the buffer position. For example, BeginOAuthFlowSuccess puts the
     * int 2 and then the oauthUrl string, filling 4 bytes plus the string converter's size, which
     * is exactly what allocationSize reports.
     */
    override fun write(value: FxaStateCheckerEvent, buf: ByteBuffer) {
        when(value) {
            is FxaStateCheckerEvent.GetAuthStateSuccess -> {
                buf.putInt(1)
                FfiConverterTypeFxaRustAuthState.write(value.authState, buf)
                Unit
            }
            is FxaStateCheckerEvent.BeginOAuthFlowSuccess -> {
                buf.putInt(2)
                FfiConverterString.write(value.oauthUrl, buf)
                Unit
            }
            is FxaStateCheckerEvent.BeginPairingFlowSuccess -> {
                buf.putInt(3)
                FfiConverterString.write(value.oauthUrl, buf)
                Unit
            }
            is FxaStateCheckerEvent.CompleteOAuthFlowSuccess -> {
                // Payload-free variants write only their tag, so they fill exactly the 4 bytes
                // that allocationSize counts for them.
                buf.putInt(4)
                Unit
            }
            is FxaStateCheckerEvent.InitializeDeviceSuccess -> {
                buf.putInt(5)
                Unit
            }
            is FxaStateCheckerEvent.EnsureDeviceCapabilitiesSuccess -> {
                buf.putInt(6)
                Unit
            }
            is FxaStateCheckerEvent.CheckAuthorizationStatusSuccess -> {
                buf.putInt(7)
                FfiConverterBoolean.write(value.active, buf)
                Unit
            }
            is FxaStateCheckerEvent.DisconnectSuccess -> {
                buf.putInt(8)
                Unit
            }
            is FxaStateCheckerEvent.GetProfileSuccess -> {
                buf.putInt(9)
                Unit
            }
            is FxaStateCheckerEvent.CallError -> {
                buf.putInt(10)
                Unit
            }
            is FxaStateCheckerEvent.EnsureCapabilitiesAuthError -> {
                // This number must stay equal to the tag that read maps back to
                // EnsureCapabilitiesAuthError.
                buf.putInt(11)
                Unit
            }
        }
    }
}
