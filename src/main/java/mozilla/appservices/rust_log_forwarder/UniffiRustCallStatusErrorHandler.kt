package mozilla.appservices.rust_log_forwarder

// Turns the error buffer of a failed call into an error value of type E.
public interface UniffiRustCallStatusErrorHandler<E> {
    /**
     * Implementations own error_buf and are responsible for freeing it.
     */
    public fun lift(error_buf: RustBuffer.ByValue): E
}
