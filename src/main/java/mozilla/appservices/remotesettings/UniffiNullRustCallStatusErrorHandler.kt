/*
 * Lifts any error buffer into a generic InternalException, freeing the buffer without reading its
 * contents.
 */
package mozilla.appservices.remotesettings

// Null UniffiRustErrorHandler implementation
object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
