package mozilla.appservices.errorsupport

// Converts the error buffer of a failed Rust call into an error value
internal interface UniffiRustCallStatusErrorHandler<E> {
    /**
     * Receives only the raw buffer; the null handler frees it and ignores its contents.
     */
    fun lift(error_buf: RustBuffer.ByValue): E
}
