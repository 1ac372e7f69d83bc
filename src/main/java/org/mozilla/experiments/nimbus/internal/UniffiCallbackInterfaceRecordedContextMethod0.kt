/*
 * Defines a JNA callback that takes no argument buffer, only a handle, an output pointer and a
 * call status.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal fun interface UniffiCallbackInterfaceRecordedContextMethod0 : Callback {
    public fun callback(uniffiHandle: Long, outBuf: Pointer, uniffiCallStatus: UniffiRustCallStatus,)
}
