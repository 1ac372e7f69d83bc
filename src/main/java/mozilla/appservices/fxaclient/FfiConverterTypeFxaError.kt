/*
 * Maps FxaException variants to and from integer tags 1 through 8 in a buffer. read takes a
 * four-byte tag and, for a known tag, reads one string and builds the matching variant with it,
 * while any other tag throws a RuntimeException. write emits only the tag for the value's variant,
 * and allocationSize reports the matching 4 bytes.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

/** @suppress */
public object FfiConverterTypeFxaError : FfiConverterRustBuffer<FxaException> {
    /**
     * Example: a buffer that starts with the int 2 followed by an encoded string yields
     * FxaException.Network holding that string, while a tag of 0 or 9 falls to the else branch.
     */
    override fun read(buf: ByteBuffer): FxaException =
        when (buf.getInt()) {
            1 ->
                FxaException.Authentication(
                    FfiConverterString.read(buf),
                )
            2 ->
                FxaException.Network(
                    FfiConverterString.read(buf),
                )
            3 ->
                FxaException.NoExistingAuthFlow(
                    FfiConverterString.read(buf),
                )
            4 ->
                FxaException.WrongAuthFlow(
                    FfiConverterString.read(buf),
                )
            5 ->
                FxaException.OriginMismatch(
                    FfiConverterString.read(buf),
                )
            6 ->
                FxaException.SyncScopedKeyMissingInServerResponse(
                    FfiConverterString.read(buf),
                )
            7 ->
                FxaException.Panic(
                    FfiConverterString.read(buf),
                )
            8 ->
                FxaException.Other(
                    FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }

    override fun allocationSize(value: FxaException): ULong {
        return 4UL
    }

    override fun write(
        value: FxaException,
        buf: ByteBuffer,
    ) {
        // Each tag number here must equal the one read maps to the same variant, or a round trip
        // would produce a different exception type.
        when (value) {
            is FxaException.Authentication -> {
                buf.putInt(1)
            }
            is FxaException.Network -> {
                buf.putInt(2)
            }
            is FxaException.NoExistingAuthFlow -> {
                buf.putInt(3)
            }
            is FxaException.WrongAuthFlow -> {
                buf.putInt(4)
            }
            is FxaException.OriginMismatch -> {
                buf.putInt(5)
            }
            is FxaException.SyncScopedKeyMissingInServerResponse -> {
                buf.putInt(6)
            }
            is FxaException.Panic -> {
                buf.putInt(7)
            }
            is FxaException.Other -> {
                buf.putInt(8)
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
