/*
 * Turns a native error buffer into a Kotlin error value of type E.
 */
package mozilla.appservices.logins

interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(errorBuf: RustBuffer.ByValue): E;
}
