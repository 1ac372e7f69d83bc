/*
 * Converts a native error buffer into a value of caller-chosen type E.
 */
package mozilla.appservices.remotesettings

interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(errorBuf: RustBuffer.ByValue): E;
}
