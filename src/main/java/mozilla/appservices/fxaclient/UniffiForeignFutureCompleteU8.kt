package mozilla.appservices.fxaclient

/**
 * JNA callback delivering a Long plus the by-value UniffiForeignFutureStructU8 result.
 */
interface UniffiForeignFutureCompleteU8 : com.sun.jna.Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureStructU8.UniffiByValue)
}
