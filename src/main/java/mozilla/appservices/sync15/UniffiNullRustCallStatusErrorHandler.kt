package mozilla.appservices.sync15

/** Error handler for calls that declare no error: the buffer is freed, not decoded. */
internal object UniffiNullRustCallStatusErrorHandler {
    fun lift(error_buf: RustBuffer.ByValue): InternalException {
        // Freed here so callers need not; its contents are discarded unread.
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
