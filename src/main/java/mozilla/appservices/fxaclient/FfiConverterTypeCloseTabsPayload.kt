/*
 * Serializes a CloseTabsPayload, whose only field is its list of urls, so read, write and
 * allocationSize simply forward to the string-sequence converter.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

object FfiConverterTypeCloseTabsPayload: FfiConverterRustBuffer<CloseTabsPayload> {
    override fun read(buf: ByteBuffer): CloseTabsPayload {
        return CloseTabsPayload(
            FfiConverterSequenceString.read(buf),
        )
    }

    override fun allocationSize(value: CloseTabsPayload) = (
            FfiConverterSequenceString.allocationSize(value.urls)
    )

    override fun write(value: CloseTabsPayload, buf: ByteBuffer) {
        FfiConverterSequenceString.write(value.urls, buf)
    }
}
