/*
 * Defines a JNA callback type with the same handle, argument buffer, output pointer and call
 * status parameters as the other metrics handler methods.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal fun interface UniffiCallbackInterfaceMetricsHandlerMethod2 : Callback {
    public fun callback(uniffiHandle: Long, argsBuf: RustBuffer.ByValue, outBuf: Pointer, uniffiCallStatus: UniffiRustCallStatus,)
}
