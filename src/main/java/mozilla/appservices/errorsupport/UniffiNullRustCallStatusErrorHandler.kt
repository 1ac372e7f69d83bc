/*
 * Handles any error buffer as unexpected: it frees the buffer without decoding it and returns a
 * fixed InternalException.
 */
package mozilla.appservices.errorsupport

internal object UniffiNullRustCallStatusErrorHandler: UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
