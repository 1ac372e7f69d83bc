/*
 * Encodes one tab history entry as two strings, title then url; read, allocationSize and write all
 * keep that order.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterTypeTabHistoryEntry : FfiConverterRustBuffer<TabHistoryEntry> {
    override fun read(buf: ByteBuffer): TabHistoryEntry {
        return TabHistoryEntry(
            title = FfiConverterString.read(buf),
            url = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: TabHistoryEntry) =
        (
            FfiConverterString.allocationSize(value.title) +
            FfiConverterString.allocationSize(value.url)
        )

    /**
     * Both fields are strings, so writing them in the other order would still parse but swap title
     * and url.
     */
    override fun write(value: TabHistoryEntry, buf: ByteBuffer) {
        FfiConverterString.write(value.title, buf)
        FfiConverterString.write(value.url, buf)
    }
}
