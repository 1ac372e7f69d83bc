package mozilla.appservices.fxaclient

/**
 * JNA callback delivering a Long plus a by-value Int result structure.
 */
interface UniffiForeignFutureCompleteI32 : com.sun.jna.Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureStructI32.UniffiByValue)
}
