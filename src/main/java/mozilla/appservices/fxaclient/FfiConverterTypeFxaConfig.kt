/*
 * Converts FxaConfig to and from buffer bytes as server, clientId and redirectUri, then the
 * optional tokenServerUrlOverride, handing each field to its own converter.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterTypeFxaConfig : FfiConverterRustBuffer<FxaConfig> {
    override fun read(buf: ByteBuffer): FxaConfig {
        return FxaConfig(
            server = FfiConverterTypeFxaServer.read(buf),
            clientId = FfiConverterString.read(buf),
            redirectUri = FfiConverterString.read(buf),
            tokenServerUrlOverride = FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The size is the sum of the four field sizes, taken in the same order that write emits them.
     */
    override fun allocationSize(value: FxaConfig) =
        (
            FfiConverterTypeFxaServer.allocationSize(value.server) +
                FfiConverterString.allocationSize(value.clientId) +
                FfiConverterString.allocationSize(value.redirectUri) +
                FfiConverterOptionalString.allocationSize(value.tokenServerUrlOverride)
        )

    override fun write(
        value: FxaConfig,
        buf: ByteBuffer,
    ) {
        // server goes first because read decodes it first; where every later field starts depends
        // on how many bytes the server converter uses.
        FfiConverterTypeFxaServer.write(value.server, buf)
        FfiConverterString.write(value.clientId, buf)
        FfiConverterString.write(value.redirectUri, buf)
        FfiConverterOptionalString.write(value.tokenServerUrlOverride, buf)
    }
}
