/*
 * Converts SyncAuthInfo as four consecutive length-prefixed strings in the order kid,
 * fxaAccessToken, syncKey, tokenserverUrl. Read and write must keep that order, since the stream
 * holds no field names.
 */
package mozilla.appservices.syncmanager

import java.nio.ByteBuffer

public object FfiConverterTypeSyncAuthInfo: FfiConverterRustBuffer<SyncAuthInfo> {
    override fun read(buffer: ByteBuffer): SyncAuthInfo {
        return SyncAuthInfo(
            kid = FfiConverterString.read(buffer),
            fxaAccessToken = FfiConverterString.read(buffer),
            syncKey = FfiConverterString.read(buffer),
            tokenserverUrl = FfiConverterString.read(buffer),
        )
    }

    /**
     * The size is the sum of the four string estimates, so four empty fields still need 16 bytes
     * for their length prefixes.
     */
    override fun allocationSize(value: SyncAuthInfo) = (
            FfiConverterString.allocationSize(value.kid) +
            FfiConverterString.allocationSize(value.fxaAccessToken) +
            FfiConverterString.allocationSize(value.syncKey) +
            FfiConverterString.allocationSize(value.tokenserverUrl)
    )

    override fun write(value: SyncAuthInfo, buffer: ByteBuffer) {
        FfiConverterString.write(value.kid, buffer)
        FfiConverterString.write(value.fxaAccessToken, buffer)
        FfiConverterString.write(value.syncKey, buffer)
        FfiConverterString.write(value.tokenserverUrl, buffer)
    }
}
