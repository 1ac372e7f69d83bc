/*
 * Encodes an FxaServer as its url alone, with no tag or count before it, so its bytes and size are
 * exactly those of one string.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterTypeFxaServer : FfiConverterRustBuffer<FxaServer> {
    override fun read(buf: ByteBuffer): FxaServer {
        return FxaServer(
            url = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: FxaServer) =
        (
            FfiConverterString.allocationSize(value.url)
        )

    override fun write(value: FxaServer, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
    }
}
