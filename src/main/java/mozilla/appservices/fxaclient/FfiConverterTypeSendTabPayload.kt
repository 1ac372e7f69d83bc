/*
 * Encodes a SendTabPayload as its entries list alone, via the TabHistoryEntry sequence converter;
 * it adds no tag or header, so its bytes and size are exactly that list's.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterTypeSendTabPayload : FfiConverterRustBuffer<SendTabPayload> {
    override fun read(buf: ByteBuffer): SendTabPayload {
        return SendTabPayload(
            entries = FfiConverterSequenceTypeTabHistoryEntry.read(buf),
        )
    }

    override fun allocationSize(value: SendTabPayload) =
        (
            FfiConverterSequenceTypeTabHistoryEntry.allocationSize(value.entries)
        )

    override fun write(value: SendTabPayload, buf: ByteBuffer) {
        FfiConverterSequenceTypeTabHistoryEntry.write(value.entries, buf)
    }
}
