package mozilla.appservices.fxaclient

import com.sun.jna.Callback

// Callback passed to the Rust future poll functions; invoked with the callback data and the poll result.
internal interface UniffiRustFutureContinuationCallback : Callback {
    /**
     * data is the callbackData value that was given to poll, returned unchanged so the waiting
     * continuation can be found. pollResult is the readiness code from the future.
     */
    fun callback(`data`: Long, pollResult: Byte)
}
