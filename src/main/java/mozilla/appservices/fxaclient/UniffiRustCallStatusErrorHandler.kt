package mozilla.appservices.fxaclient

/**
 * Interface for the ErrorHandler implementation used to lift errors reported by Rust calls.
 */
internal interface UniffiRustCallStatusErrorHandler<E> {
    /**
     * Lift the error from the [RustBuffer.ByValue].
     * This method is also responsible for freeing the buffer.
     */
    fun lift(errorBuf: RustBuffer.ByValue): E
}
