package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

/**
 * Errors are encoded as an Int tag from 1 to 6 followed by exactly one string, the reason. No
 * variant has other fields, so the tag alone decides which exception is built.
 */
public object FfiConverterTypePlacesApiError : FfiConverterRustBuffer<PlacesApiException> {
    override fun read(buf: ByteBuffer): PlacesApiException {
        // An unknown tag throws a plain RuntimeException rather than a PlacesApiException. Code
        // catching only PlacesApiException will not see it.
        return when(buf.getInt()) {
            1 -> PlacesApiException.UnexpectedPlacesException(
                FfiConverterString.read(buf)
                )
            2 -> PlacesApiException.UrlParseFailed(
                FfiConverterString.read(buf)
                )
            3 -> PlacesApiException.PlacesConnectionBusy(
                FfiConverterString.read(buf)
                )
            4 -> PlacesApiException.OperationInterrupted(
                FfiConverterString.read(buf)
                )
            5 -> PlacesApiException.UnknownBookmarkItem(
                FfiConverterString.read(buf)
                )
            6 -> PlacesApiException.InvalidBookmarkOperation(
                FfiConverterString.read(buf)
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Every variant has the same shape: 4 bytes for the tag plus the encoded reason. Only the
     * reason's length makes sizes differ.
     */
    override fun allocationSize(value: PlacesApiException): ULong {
        return when(value) {
            is PlacesApiException.UnexpectedPlacesException -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.reason)
                )
            is PlacesApiException.UrlParseFailed -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.reason)
                )
            is PlacesApiException.PlacesConnectionBusy -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.reason)
                )
            is PlacesApiException.OperationInterrupted -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.reason)
                )
            is PlacesApiException.UnknownBookmarkItem -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.reason)
                )
            is PlacesApiException.InvalidBookmarkOperation -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.reason)
                )
        }
    }

    override fun write(value: PlacesApiException, buf: ByteBuffer) {
        when(value) {
            is PlacesApiException.UnexpectedPlacesException -> {
                // The tags here must mirror read: 1 UnexpectedPlacesException, 2 UrlParseFailed, 3
                // PlacesConnectionBusy, 4 OperationInterrupted, 5 UnknownBookmarkItem, 6
                // InvalidBookmarkOperation. Reordering either side alone turns one error into
                // another.
                buf.putInt(1)
                FfiConverterString.write(value.reason, buf)
                Unit
            }
            is PlacesApiException.UrlParseFailed -> {
                buf.putInt(2)
                FfiConverterString.write(value.reason, buf)
                Unit
            }
            is PlacesApiException.PlacesConnectionBusy -> {
                buf.putInt(3)
                FfiConverterString.write(value.reason, buf)
                Unit
            }
            is PlacesApiException.OperationInterrupted -> {
                buf.putInt(4)
                FfiConverterString.write(value.reason, buf)
                Unit
            }
            is PlacesApiException.UnknownBookmarkItem -> {
                buf.putInt(5)
                FfiConverterString.write(value.reason, buf)
                Unit
            }
            is PlacesApiException.InvalidBookmarkOperation -> {
                buf.putInt(6)
                FfiConverterString.write(value.reason, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }

}
