package mozilla.appservices.remotetabs

// FFI callback that completes a foreign future with its result
internal fun interface UniffiForeignFutureCompleteF32: com.sun.jna.Callback {
    /**
     * Passes the result struct by value; the Kotlin signature must match the native callback
     * exactly.
     */
    fun callback(`callbackData`: Long,`result`: UniffiForeignFutureStructF32.UniffiByValue,)
}
