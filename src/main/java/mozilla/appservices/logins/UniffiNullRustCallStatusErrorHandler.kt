/*
 * Lifts the error buffer for calls with no declared error type: it frees the buffer and returns a
 * fixed InternalException.
 */
package mozilla.appservices.logins

object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
