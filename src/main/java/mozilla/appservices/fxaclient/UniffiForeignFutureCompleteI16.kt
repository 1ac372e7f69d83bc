package mozilla.appservices.fxaclient

/**
 * JNA callback delivering a Long plus a by-value Short result structure.
 */
interface UniffiForeignFutureCompleteI16 : com.sun.jna.Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureStructI16.UniffiByValue)
}
