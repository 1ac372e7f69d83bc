/*
 * Encodes FxaState as an i32 tag from 1 to 5, in declaration order; only Authenticating adds its
 * oauthUrl after the tag.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterTypeFxaState : FfiConverterRustBuffer<FxaState> {
    /**
     * Any tag outside 1 to 5 throws; for tag 3 the string that follows is read as the oauthUrl.
     */
    override fun read(buf: ByteBuffer): FxaState = when (buf.getInt()) {
        1 -> FxaState.Uninitialized
        2 -> FxaState.Disconnected
        3 -> FxaState.Authenticating(FfiConverterString.read(buf))
        4 -> FxaState.Connected
        5 -> FxaState.AuthIssues
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * Object states take 4 bytes; Authenticating takes 4 plus its string's size.
     */
    override fun allocationSize(value: FxaState) = when (value) {
        is FxaState.Authenticating -> 4UL + FfiConverterString.allocationSize(value.oauthUrl)
        else -> 4UL
    }

    override fun write(value: FxaState, buf: ByteBuffer) {
        when (value) {
            is FxaState.Uninitialized -> buf.putInt(1)
            is FxaState.Disconnected -> buf.putInt(2)
            is FxaState.Authenticating -> {
                buf.putInt(3)
                FfiConverterString.write(value.oauthUrl, buf)
            }
            is FxaState.Connected -> buf.putInt(4)
            is FxaState.AuthIssues -> buf.putInt(5)
        }
    }
}
