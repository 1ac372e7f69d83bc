/*
 * Defines another metrics handler JNA callback type for native code, taking a handle, argument
 * buffer, output pointer and call status.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal fun interface UniffiCallbackInterfaceMetricsHandlerMethod3 : Callback {
    public fun callback(uniffiHandle: Long, argsBuf: RustBuffer.ByValue, outBuf: Pointer, uniffiCallStatus: UniffiRustCallStatus,)
}
