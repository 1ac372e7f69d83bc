package mozilla.appservices.fxaclient

/**
 * JNA callback delivering a Long plus a by-value Double result structure.
 */
interface UniffiForeignFutureCompleteF64 : com.sun.jna.Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureStructF64.UniffiByValue)
}
