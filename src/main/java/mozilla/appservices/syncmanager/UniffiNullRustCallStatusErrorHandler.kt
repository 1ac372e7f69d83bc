/*
 * Turns an unexpected error buffer into an InternalException, freeing the buffer first so it is
 * not kept.
 */
package mozilla.appservices.syncmanager

internal object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
