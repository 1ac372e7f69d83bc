package mozilla.appservices.fxaclient

// Error handler for calls that are not expected to report an error: any error buffer
// is freed and turned into an InternalException.
internal object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    /**
     * This handler is used where no typed error is expected, so any error buffer it receives is
     * freed here and not decoded. Otherwise the native allocation would leak.
     */
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
