package mozilla.appservices.rust_log_forwarder

// Error handler for calls that are not expected to return an error: frees the buffer
// and reports an internal error instead.
public object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    /**
     * The buffer is freed even though its contents are ignored, so it does not leak.
     */
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
