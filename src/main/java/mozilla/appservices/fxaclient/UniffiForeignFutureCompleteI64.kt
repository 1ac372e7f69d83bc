package mozilla.appservices.fxaclient

/**
 * JNA callback delivering a Long plus a by-value Long result structure.
 */
interface UniffiForeignFutureCompleteI64 : com.sun.jna.Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureStructI64.UniffiByValue)
}
