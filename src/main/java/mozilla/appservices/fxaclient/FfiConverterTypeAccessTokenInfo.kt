/*
 * Encodes an AccessTokenInfo as its four fields back to back with no tags: scope and token as
 * strings, an optional scoped key, and then expiresAt as a Long.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

object FfiConverterTypeAccessTokenInfo: FfiConverterRustBuffer<AccessTokenInfo> {
    override fun read(buf: ByteBuffer): AccessTokenInfo {
        // Named arguments are still evaluated in source order, so the fields are read in the same
        // order that write emits them.
        return AccessTokenInfo(
            scope = FfiConverterString.read(buf),
            token = FfiConverterString.read(buf),
            key = FfiConverterOptionalTypeScopedKey.read(buf),
            expiresAt = FfiConverterLong.read(buf),
        )
    }

    override fun allocationSize(value: AccessTokenInfo): ULong {
        // The result is an upper bound because string sizes assume 3 bytes per UTF-16 unit, so a
        // 7-character scope counts as 4 + 21 = 25 bytes.
        return (
            FfiConverterString.allocationSize(value.scope) +
            FfiConverterString.allocationSize(value.token) +
            FfiConverterOptionalTypeScopedKey.allocationSize(value.key) +
            FfiConverterLong.allocationSize(value.expiresAt)
        )
    }

    override fun write(value: AccessTokenInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.scope, buf)
        FfiConverterString.write(value.token, buf)
        FfiConverterOptionalTypeScopedKey.write(value.key, buf)
        FfiConverterLong.write(value.expiresAt, buf)
    }
}
