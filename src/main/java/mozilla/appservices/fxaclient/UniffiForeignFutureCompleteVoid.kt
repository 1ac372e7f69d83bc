package mozilla.appservices.fxaclient

/**
 * JNA callback delivering a Long plus the by-value UniffiForeignFutureStructVoid result.
 */
interface UniffiForeignFutureCompleteVoid : com.sun.jna.Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureStructVoid.UniffiByValue)
}
