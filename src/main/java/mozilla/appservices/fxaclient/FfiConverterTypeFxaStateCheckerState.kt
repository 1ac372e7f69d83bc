/*
 * Converts FxaStateCheckerState values to and from a byte buffer as a 4-byte tag from 1 to 11,
 * followed by the fields of the variants that have them. Variants with several fields store them
 * in a fixed order. read must consume the fields in the same order that write emits them, and
 * allocationSize must sum the same converters. The nested Complete variant hands its bytes to
 * FfiConverterTypeFxaState, so the layout of that type also becomes part of this one.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterTypeFxaStateCheckerState : FfiConverterRustBuffer<FxaStateCheckerState> {
    /**
     * A tag outside 1..11 reaches the exception rather than yielding a default state.
     */
    override fun read(buf: ByteBuffer): FxaStateCheckerState = when(buf.getInt()) {
        1 -> FxaStateCheckerState.GetAuthState
        // Kotlin evaluates constructor arguments left to right, so the scopes sequence is read
        // before the entrypoint string, matching write. Swapping either side would decode the
        // sequence bytes as a string.
        2 -> FxaStateCheckerState.BeginOAuthFlow(
            FfiConverterSequenceString.read(buf),
            FfiConverterString.read(buf),
            )
        // The fields are read in the order pairingUrl, scopes, entrypoint. A string sits on each
        // side of the sequence, so the order of this list and the order of the writes must match
        // position by position.
        3 -> FxaStateCheckerState.BeginPairingFlow(
            FfiConverterString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterString.read(buf),
            )
        // code is read before state. Both are strings, so a mismatch in order would not fail here
        // but would silently swap the two values.
        4 -> FxaStateCheckerState.CompleteOAuthFlow(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            )
        // Tags 5 to 9 and 11 have no fields and consume only the 4-byte tag.
        5 -> FxaStateCheckerState.InitializeDevice
        6 -> FxaStateCheckerState.EnsureDeviceCapabilities
        7 -> FxaStateCheckerState.CheckAuthorizationStatus
        8 -> FxaStateCheckerState.Disconnect
        9 -> FxaStateCheckerState.GetProfile
        // The FxaState that follows tag 10 is decoded entirely by its own converter, which
        // consumes however many bytes it wrote.
        10 -> FxaStateCheckerState.Complete(
            FfiConverterTypeFxaState.read(buf),
            )
        11 -> FxaStateCheckerState.Cancel
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    // Each variant is prefixed with a 4-byte discriminant.
    override fun allocationSize(value: FxaStateCheckerState) = when(value) {
        is FxaStateCheckerState.GetAuthState -> 4UL
        is FxaStateCheckerState.BeginOAuthFlow -> (
            4UL +
            FfiConverterSequenceString.allocationSize(value.scopes) +
            FfiConverterString.allocationSize(value.entrypoint)
        )
        is FxaStateCheckerState.BeginPairingFlow -> (
            4UL +
            FfiConverterString.allocationSize(value.pairingUrl) +
            FfiConverterSequenceString.allocationSize(value.scopes) +
            FfiConverterString.allocationSize(value.entrypoint)
        )
        is FxaStateCheckerState.CompleteOAuthFlow -> (
            4UL +
            FfiConverterString.allocationSize(value.code) +
            FfiConverterString.allocationSize(value.state)
        )
        is FxaStateCheckerState.InitializeDevice -> 4UL
        is FxaStateCheckerState.EnsureDeviceCapabilities -> 4UL
        is FxaStateCheckerState.CheckAuthorizationStatus -> 4UL
        is FxaStateCheckerState.Disconnect -> 4UL
        is FxaStateCheckerState.GetProfile -> 4UL
        is FxaStateCheckerState.Complete -> (
            4UL +
            FfiConverterTypeFxaState.allocationSize(value.newState)
        )
        is FxaStateCheckerState.Cancel -> 4UL
    }

    /**
     * For example, a CompleteOAuthFlow is written as the int 4, the code string and then the state
     * string. It therefore fills 4 bytes plus both string sizes, the same sum that allocationSize
     * returns.
     */
    override fun write(value: FxaStateCheckerState, buf: ByteBuffer) {
        when(value) {
            is FxaStateCheckerState.GetAuthState -> {
                buf.putInt(1)
                Unit
            }
            is FxaStateCheckerState.BeginOAuthFlow -> {
                buf.putInt(2)
                FfiConverterSequenceString.write(value.scopes, buf)
                FfiConverterString.write(value.entrypoint, buf)
                Unit
            }
            is FxaStateCheckerState.BeginPairingFlow -> {
                // Same field order that read uses for tag 3: pairingUrl, scopes, entrypoint.
                buf.putInt(3)
                FfiConverterString.write(value.pairingUrl, buf)
                FfiConverterSequenceString.write(value.scopes, buf)
                FfiConverterString.write(value.entrypoint, buf)
                Unit
            }
            is FxaStateCheckerState.CompleteOAuthFlow -> {
                buf.putInt(4)
                FfiConverterString.write(value.code, buf)
                FfiConverterString.write(value.state, buf)
                Unit
            }
            is FxaStateCheckerState.InitializeDevice -> {
                buf.putInt(5)
                Unit
            }
            is FxaStateCheckerState.EnsureDeviceCapabilities -> {
                buf.putInt(6)
                Unit
            }
            is FxaStateCheckerState.CheckAuthorizationStatus -> {
                buf.putInt(7)
                Unit
            }
            is FxaStateCheckerState.Disconnect -> {
                buf.putInt(8)
                Unit
            }
            is FxaStateCheckerState.GetProfile -> {
                buf.putInt(9)
                Unit
            }
            is FxaStateCheckerState.Complete -> {
                // Only the tag is written here; the bytes of newState are left to
                // FfiConverterTypeFxaState.
                buf.putInt(10)
                FfiConverterTypeFxaState.write(value.newState, buf)
                Unit
            }
            is FxaStateCheckerState.Cancel -> {
                // Cancel takes the highest tag. Any variant added after it would need 12 in all
                // three methods.
                buf.putInt(11)
                Unit
            }
        }
    }
}
