/*
 * Defines a JNA callback through which native code calls Kotlin, passing a handle, an argument
 * buffer by value, an output pointer and a call status.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal fun interface UniffiCallbackInterfaceMetricsHandlerMethod1 : Callback {
    public fun callback(uniffiHandle: Long, argsBuf: RustBuffer.ByValue, outBuf: Pointer, uniffiCallStatus: UniffiRustCallStatus,)
}
