package mozilla.appservices.fxaclient

/**
 * JNA callback delivering a Long plus the by-value UniffiForeignFutureStructU16 result.
 */
interface UniffiForeignFutureCompleteU16 : com.sun.jna.Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureStructU16.UniffiByValue)
}
