package mozilla.appservices.fxaclient

/**
 * JNA callback delivering a Long plus a by-value Float result structure.
 */
interface UniffiForeignFutureCompleteF32 : com.sun.jna.Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureStructF32.UniffiByValue)
}
