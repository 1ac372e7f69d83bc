package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

/** A FxaRustAuthState crosses as an i32: its position in the enum, counted from 1. */
public object FfiConverterTypeFxaRustAuthState : FfiConverterRustBuffer<FxaRustAuthState> {
    override fun read(buf: ByteBuffer) =
        try {
            // Wire values start at 1: 1 is DISCONNECTED and 3 is AUTH_ISSUES, while 0 or 4 fails
            // as invalid.
            FxaRustAuthState.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: FxaRustAuthState) = 4UL

    override fun write(value: FxaRustAuthState, buf: ByteBuffer) {
        // The value is tied to declaration order, so reordering the enum changes it.
        buf.putInt(value.ordinal + 1)
    }
}
