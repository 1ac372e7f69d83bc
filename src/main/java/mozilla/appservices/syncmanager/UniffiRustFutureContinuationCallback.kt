package mozilla.appservices.syncmanager

import com.sun.jna.Callback

// FFI type for callbacks used by future methods
internal interface UniffiRustFutureContinuationCallback : Callback {
    /**
     * Called from native code with the data value passed to poll, and a poll result that says
     * whether the future is ready or should be polled again.
     */
    fun callback(
        `data`: Long,
        `pollResult`: Byte,
    )
}
