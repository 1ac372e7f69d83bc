package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

/**
 * Tag 1 is Ok with no fields. Tag 2 is TabsNotClosed, which carries a urls list.
 */
object FfiConverterTypeCloseTabsResult : FfiConverterRustBuffer<CloseTabsResult> {
    override fun read(buf: ByteBuffer): CloseTabsResult {
        // Any tag other than 1 or 2 throws, so both sides must agree on this numbering.
        return when (buf.getInt()) {
            1 -> CloseTabsResult.Ok
            2 -> CloseTabsResult.TabsNotClosed(
                FfiConverterSequenceString.read(buf)
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Ok takes 4 bytes. TabsNotClosed takes 4 plus the list's encoded size.
     */
    override fun allocationSize(value: CloseTabsResult) = when(value) {
        is CloseTabsResult.Ok -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is CloseTabsResult.TabsNotClosed -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterSequenceString.allocationSize(value.urls)
            )
        }
    }

    override fun write(value: CloseTabsResult, buf: ByteBuffer) {
        when(value) {
            is CloseTabsResult.Ok -> {
                buf.putInt(1)
                Unit
            }
            is CloseTabsResult.TabsNotClosed -> {
                buf.putInt(2)
                FfiConverterSequenceString.write(value.urls, buf)
                Unit
            }
        }
    }
}
