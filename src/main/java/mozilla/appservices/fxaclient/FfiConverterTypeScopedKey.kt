/*
 * Encodes a ScopedKey as four strings in the order kty, scope, k, kid, with nothing between them
 * beyond what the string converter writes.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterTypeScopedKey : FfiConverterRustBuffer<ScopedKey> {
    override fun read(buf: ByteBuffer): ScopedKey {
        return ScopedKey(
            kty = FfiConverterString.read(buf),
            scope = FfiConverterString.read(buf),
            k = FfiConverterString.read(buf),
            kid = FfiConverterString.read(buf),
        )
    }

    /**
     * The size is the sum of the four strings' sizes.
     */
    override fun allocationSize(value: ScopedKey) =
        (
            FfiConverterString.allocationSize(value.kty) +
            FfiConverterString.allocationSize(value.scope) +
            FfiConverterString.allocationSize(value.k) +
            FfiConverterString.allocationSize(value.kid)
        )

    /**
     * All four fields are strings, so swapping two writes without changing read would still parse
     * but put one field's value in another.
     */
    override fun write(value: ScopedKey, buf: ByteBuffer) {
        FfiConverterString.write(value.kty, buf)
        FfiConverterString.write(value.scope, buf)
        FfiConverterString.write(value.k, buf)
        FfiConverterString.write(value.kid, buf)
    }
}
