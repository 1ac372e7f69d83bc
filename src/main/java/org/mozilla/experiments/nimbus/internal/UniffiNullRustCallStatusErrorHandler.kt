/*
 * Handles a failed call when no error type is expected: it frees the error buffer and returns a
 * generic InternalException.
 */
package org.mozilla.experiments.nimbus.internal

internal object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
