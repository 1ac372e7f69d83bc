/*
 * Defines a JNA callback that takes a handle, an argument buffer and a call status, with no output
 * pointer.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Callback

internal fun interface UniffiCallbackInterfaceRecordedContextMethod1 : Callback {
    public fun callback(uniffiHandle: Long, argsBuf: RustBuffer, uniffiCallStatus: UniffiRustCallStatus,)
}
