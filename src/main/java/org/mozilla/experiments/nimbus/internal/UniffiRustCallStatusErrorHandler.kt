/*
 * Turns the error buffer of a failed native call into an error value of type E.
 */
package org.mozilla.experiments.nimbus.internal

internal interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E
}
