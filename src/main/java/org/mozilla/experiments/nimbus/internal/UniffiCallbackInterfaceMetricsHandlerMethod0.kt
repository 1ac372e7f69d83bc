package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Callback
import com.sun.jna.Pointer

/**
 * Native signature of MetricsHandler.recordEnrollmentStatuses: the statuses arrive serialized in
 * argsBuf.
 */
internal fun interface UniffiCallbackInterfaceMetricsHandlerMethod0 : Callback {
    /**
     * A failure must be reported by setting uniffiCallStatus, not thrown out to native code.
     */
    public fun callback(uniffiHandle: Long, argsBuf: RustBuffer.ByValue, outBuf: Pointer, uniffiCallStatus: UniffiRustCallStatus,)
}
