package mozilla.appservices.fxaclient

/**
 * JNA callback delivering a Long plus the by-value UniffiForeignFutureStructRustBuffer result.
 */
interface UniffiForeignFutureCompleteRustBuffer : com.sun.jna.Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureStructRustBuffer.UniffiByValue)
}
