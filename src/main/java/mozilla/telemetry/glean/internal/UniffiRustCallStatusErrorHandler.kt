package mozilla.telemetry.glean.internal

/**
 * Lifts the error a native call reported into a Kotlin exception; it also frees the buffer.
 */
internal interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E
}

/** For calls that declare no error type: any error buffer is freed and reported as unexpected. */
internal object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    /**
     * Frees the buffer without reading it, so the error details are lost. It returns the exception
     * rather than throwing it.
     */
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
