package mozilla.appservices.fxaclient

/**
 * JNA callback delivering a Long plus the by-value UniffiForeignFutureStructU64 result.
 */
interface UniffiForeignFutureCompleteU64 : com.sun.jna.Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureStructU64.UniffiByValue)
}
