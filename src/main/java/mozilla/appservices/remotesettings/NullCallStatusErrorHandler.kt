package mozilla.appservices.remotesettings

/** Frees the error buffer and reports an unexpected call error */
public object NullCallStatusErrorHandler : CallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue) : InternalException {
        // The buffer is freed before the exception is built, so its contents are never read and
        // cannot leak.
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
