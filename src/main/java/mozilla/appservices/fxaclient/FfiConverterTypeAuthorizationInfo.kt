/*
 * Carries the single active flag of an AuthorizationInfo across a ByteBuffer; read, write and
 * allocationSize each hand off to the boolean converter, so the record is encoded exactly as one
 * boolean.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

object FfiConverterTypeAuthorizationInfo: FfiConverterRustBuffer<AuthorizationInfo> {
    override fun read(buf: ByteBuffer): AuthorizationInfo {
        return AuthorizationInfo(
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: AuthorizationInfo) = (
            FfiConverterBoolean.allocationSize(value.active)
    )

    override fun write(value: AuthorizationInfo, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.active, buf)
    }
}
