/*
 * Encodes and decodes AuthorizationParameters as seven consecutive fields: four required ones
 * (client id, scope list, state, access type) followed by three optional ones. read,
 * allocationSize and write all follow that order, and nothing marks where one field ends beyond
 * each converter's own layout, so the three orders must stay identical.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

object FfiConverterTypeAuthorizationParameters: FfiConverterRustBuffer<AuthorizationParameters> {
    override fun read(buf: ByteBuffer): AuthorizationParameters {
        // Arguments are positional: the two string reads after the sequence fill state and then
        // accessType, so swapping them would silently exchange the values.
        return AuthorizationParameters(
            FfiConverterString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: AuthorizationParameters) = (
            FfiConverterString.allocationSize(value.clientId)
            + FfiConverterSequenceString.allocationSize(value.scope)
            + FfiConverterString.allocationSize(value.state)
            + FfiConverterString.allocationSize(value.accessType)
            + FfiConverterOptionalString.allocationSize(value.codeChallenge)
            + FfiConverterOptionalString.allocationSize(value.codeChallengeMethod)
            + FfiConverterOptionalString.allocationSize(value.keysJwk)
    )

    override fun write(value: AuthorizationParameters, buf: ByteBuffer) {
        FfiConverterString.write(value.clientId, buf)
        FfiConverterSequenceString.write(value.scope, buf)
        FfiConverterString.write(value.state, buf)
        FfiConverterString.write(value.accessType, buf)
        FfiConverterOptionalString.write(value.codeChallenge, buf)
        FfiConverterOptionalString.write(value.codeChallengeMethod, buf)
        FfiConverterOptionalString.write(value.keysJwk, buf)
    }
}
