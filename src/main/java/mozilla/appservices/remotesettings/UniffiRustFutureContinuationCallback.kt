package mozilla.appservices.remotesettings

import com.sun.jna.Callback

// Callback for the `RustFuture` class.  The future code will call this when the future is ready.
interface UniffiRustFutureContinuationCallback : Callback {
    /**
     * Called from native code, possibly on a thread other than the caller's. data is the
     * callbackData passed to poll, used to find the waiting continuation.
     */
    fun callback(data: Long, pollResult: Byte)
}
